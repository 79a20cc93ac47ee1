package cn.rongcloud.im.wrapper.options;

/** Options for creating an engine; get one from {@code Builder.create().build()}. */
public class RCIMIWEngineOptions {

    private RCIMIWEngineOptions() {}

    public static class Builder {

        private Builder() {}

        public static Builder create() {
            return new Builder();
        }

        public RCIMIWEngineOptions build() {
            return new RCIMIWEngineOptions();
        }
    }
}
