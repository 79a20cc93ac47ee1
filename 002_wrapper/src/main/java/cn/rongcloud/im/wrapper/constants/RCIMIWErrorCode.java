package cn.rongcloud.im.wrapper.constants;

/** Error codes raised by the wrapper's own checks, apart from the SDK's. */
public enum RCIMIWErrorCode {
    PARAM_ERROR(-101);

    private final int code;

    RCIMIWErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
