/*
 * Adds a file's name, type and size to a media message. The values are read from map keys or an
 * SDK FileMessage and written back under the same keys.
 */
package cn.rongcloud.im.wrapper.messages;

import static cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil.toLong;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;

import java.util.Map;

/** A file message. */
public class RCIMIWFileMessage extends RCIMIWMediaMessage {
    private String name;
    private String fileType;
    private long size;

    public RCIMIWFileMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.FILE, map);
        name = (String) map.get("name");
        fileType = (String) map.get("fileType");
        // size is converted with toLong rather than cast, unlike the two strings.
        size = toLong(map.get("size"));
    }

    public RCIMIWFileMessage(Message message) {
        super(RCIMIWMessageType.FILE, message);
        FileMessage content = (FileMessage) message.getContent();
        name = content.getName();
        // The SDK's getType fills fileType, and the map key is fileType, not type.
        fileType = content.getType();
        size = content.getSize();
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("name", name);
        map.put("fileType", fileType);
        // size is stored in the map as a boxed Long.
        map.put("size", size);
        return map;
    }

    public String getName() {
        return name;
    }

    public String getFileType() {
        return fileType;
    }

    public long getSize() {
        return size;
    }
}
