/*
 * Describes moderation settings as an audit type, a project and a strategy. They are set only
 * through the nested Builder and written to a map by toMap.
 */
package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageAuditType;

import java.util.HashMap;
import java.util.Map;

/** How a message is moderated: whether, and under which project and strategy. */
public class RCIMIWMessageAuditInfo {
    /**
     * Stays null until setAuditType is called.
     */
    private RCIMIWMessageAuditType auditType;
    private String project;
    private String strategy;

    public RCIMIWMessageAuditType getAuditType() {
        return auditType;
    }

    public String getProject() {
        return project;
    }

    public String getStrategy() {
        return strategy;
    }

    /** The keys RCIMIWMessageConverter.convertMessageAuditInfo(Map) reads. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // A null auditType maps to null; otherwise it maps to its ordinal, so reordering
        // RCIMIWMessageAuditType changes the stored number.
        map.put("auditType", auditType == null ? null : auditType.ordinal());
        map.put("project", project);
        map.put("strategy", strategy);
        return map;
    }

    public static class Builder {
        /**
         * build returns this same instance each time, so setters called after build still change
         * the info already built.
         */
        private final RCIMIWMessageAuditInfo info = new RCIMIWMessageAuditInfo();

        public static Builder create() {
            return new Builder();
        }

        public Builder setAuditType(RCIMIWMessageAuditType auditType) {
            info.auditType = auditType;
            return this;
        }

        /**
         * project and strategy are free-form strings with no checks here.
         */
        public Builder setProject(String project) {
            info.project = project;
            return this;
        }

        public Builder setStrategy(String strategy) {
            info.strategy = strategy;
            return this;
        }

        public RCIMIWMessageAuditInfo build() {
            return info;
        }
    }
}
