package cn.rongcloud.im.wrapper.constants;

/** Whether a message goes through content moderation; a map carries its ordinal. */
public enum RCIMIWMessageAuditType {
    DISALLOW,
    ALLOW
}
