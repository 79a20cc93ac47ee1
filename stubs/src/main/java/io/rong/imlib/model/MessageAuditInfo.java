// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** Whether a message goes through content review, and the review project and strategy. */
public class MessageAuditInfo {
    private MessageAuditType type;
    private String project;
    private String strategy;

    public MessageAuditInfo(MessageAuditType type, String project, String strategy) {
        this.type = type;
        this.project = project;
        this.strategy = strategy;
    }

    public MessageAuditType getType() {
        return type;
    }

    public String getProject() {
        return project;
    }

    public String getStrategy() {
        return strategy;
    }
}
