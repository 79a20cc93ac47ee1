/*
 * Wraps a custom message whose identifier and string fields travel with a policy value. It is
 * built either from a map or from an SDK message whose content is one of four custom content
 * classes. On the Message path the content's class alone decides the policy, and the identifier
 * and fields are taken from that content. On the map path the policy comes from the map's policy
 * value. toMap writes the policy back through RCIMIWConvertUtil.ordinal next to the base keys.
 */
package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWCustomMessagePolicy;
import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomCommandMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomNormalMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomStatusMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomStorageMessage;
import cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.Map;

/** A wrapper custom message: string fields under an identifier, kept as its policy says. */
public class RCIMIWCustomMessage extends RCIMIWMessage {
    private String identifier;
    private RCIMIWCustomMessagePolicy policy;
    private Map<String, String> fields;

    @SuppressWarnings("unchecked")
    public RCIMIWCustomMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.CUSTOM, map);
        identifier = (String) map.get("identifier");
        policy = RCIMIWConvertUtil.toEnum(RCIMIWCustomMessagePolicy.class, map.get("policy"));
        // The generic cast is unchecked, so a map whose values are not strings passes here and
        // fails only when a value is later read as a String.
        fields = (Map<String, String>) map.get("fields");
    }

    /** The content is one of the four wrapper custom contents; its class gives the policy. */
    public RCIMIWCustomMessage(Message message) {
        super(RCIMIWMessageType.CUSTOM, message);
        // Content of any other class matches no branch, which leaves identifier, policy and fields
        // null.
        MessageContent content = message.getContent();
        if (content instanceof RCIMIWCustomCommandMessage) {
            // For example, a RCIMIWCustomStatusMessage content always yields policy STATUS,
            // whatever its identifier says.
            policy = RCIMIWCustomMessagePolicy.COMMAND;
            identifier = ((RCIMIWCustomCommandMessage) content).getIdentifier();
            fields = ((RCIMIWCustomCommandMessage) content).getFields();
        } else if (content instanceof RCIMIWCustomNormalMessage) {
            policy = RCIMIWCustomMessagePolicy.NORMAL;
            identifier = ((RCIMIWCustomNormalMessage) content).getIdentifier();
            fields = ((RCIMIWCustomNormalMessage) content).getFields();
        } else if (content instanceof RCIMIWCustomStatusMessage) {
            policy = RCIMIWCustomMessagePolicy.STATUS;
            identifier = ((RCIMIWCustomStatusMessage) content).getIdentifier();
            fields = ((RCIMIWCustomStatusMessage) content).getFields();
        } else if (content instanceof RCIMIWCustomStorageMessage) {
            policy = RCIMIWCustomMessagePolicy.STORAGE;
            identifier = ((RCIMIWCustomStorageMessage) content).getIdentifier();
            fields = ((RCIMIWCustomStorageMessage) content).getFields();
        }
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("identifier", identifier);
        // The policy goes through the util's ordinal helper rather than policy.ordinal(), so a
        // null policy reaches the helper instead of throwing here.
        map.put("policy", RCIMIWConvertUtil.ordinal(policy));
        map.put("fields", fields);
        return map;
    }

    public String getIdentifier() {
        return identifier;
    }

    public RCIMIWCustomMessagePolicy getPolicy() {
        return policy;
    }

    public Map<String, String> getFields() {
        return fields;
    }
}
