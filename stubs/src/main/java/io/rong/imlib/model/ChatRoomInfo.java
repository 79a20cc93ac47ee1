// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

import java.util.List;

/** A chat room: its id, member count and some members in the asked order. */
public class ChatRoomInfo {
    private String chatRoomId;
    private int totalMemberCount;
    private List<String> memberUserIds;

    public ChatRoomInfo(String chatRoomId, int totalMemberCount, List<String> memberUserIds) {
        this.chatRoomId = chatRoomId;
        this.totalMemberCount = totalMemberCount;
        this.memberUserIds = memberUserIds;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public int getTotalMemberCount() {
        return totalMemberCount;
    }

    public List<String> getMemberUserIds() {
        return memberUserIds;
    }

    /** Order of the members returned: oldest joined first (ASC) or newest first (DESC). */
    public enum ChatRoomMemberOrder {
        RC_CHAT_ROOM_MEMBER_ASC,
        RC_CHAT_ROOM_MEMBER_DESC
    }
}
