// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib;

/** Enums of the core client API. The numbers are the stand-in's own. */
public interface IRongCoreEnum {

    /** Outcome of a call; every failure has its own code. */
    enum CoreErrorCode {
        SUCCESS(0),
        PARAMETER_ERROR(1001),
        NOT_CONNECTED(1002),
        MESSAGE_NOT_FOUND(1003),
        TAG_NOT_EXIST(1004),
        TAG_ALREADY_EXISTS(1005),
        CONVERSATION_NOT_IN_TAG(1006),
        NOT_IN_CHATROOM(1007),
        KV_NOT_EXIST(1008),
        KV_SET_BY_OTHER(1009),
        GROUP_NOT_EXIST(1010),
        GROUP_ALREADY_EXISTS(1011),
        NOT_IN_GROUP(1012),
        GROUP_PERMISSION_DENIED(1013),
        GROUP_APPLICATION_NOT_EXIST(1014),
        USER_NOT_EXIST(1015),
        CHATROOM_NOT_EXIST(1016),
        FILE_NOT_FOUND(1041),
        NOT_TRANSFERRING(1042);

        private final int value;

        CoreErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    enum ConnectionErrorCode {
        TOKEN_INCORRECT(2001);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    enum ConnectionStatus {
        CONNECTED(0),
        CONNECTING(1),
        UNCONNECTED(2);

        private final int value;

        ConnectionStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    enum BlacklistStatus {
        IN_BLACK_LIST,
        NOT_IN_BLACK_LIST
    }

    enum TimestampOrder {
        RC_TIMESTAMP_DESC,
        RC_TIMESTAMP_ASC
    }

    /** Which messages notify; NONE: none set, a default applies. */
    enum PushNotificationLevel {
        ALL_MESSAGE,
        NONE,
        MENTION,
        MENTION_USERS,
        MENTION_ALL,
        BLOCKED
    }

    /** Which messages still notify during quiet hours. */
    enum PushNotificationQuietHoursLevel {
        NONE,
        MENTION_MESSAGE,
        BLOCKED
    }

    enum UltraGroupTypingStatus {
        TEXT
    }

    enum LogLevel {
        NONE,
        ERROR,
        WARN,
        INFO,
        DEBUG,
        VERBOSE
    }
    /** UNDEF: not a member; in queries, any role. */
    enum GroupMemberRole {
        UNDEF, NORMAL, MANAGER, OWNER
    }

    enum GroupJoinPermission {
        OWNER_VERIFY, FREE, OWNER_OR_MANAGER_VERIFY, NO_ONE
    }

    enum GroupOperationPermission {
        OWNER, OWNER_OR_MANAGER, EVERYONE
    }

    enum GroupInviteHandlePermission {
        FREE, INVITEE_VERIFY
    }

    enum GroupMemberInfoEditPermission {
        OWNER_OR_MANAGER_OR_SELF, OWNER_OR_SELF, SELF
    }

    enum GroupApplicationDirection {
        APPLICATION_SENT, INVITATION_SENT, INVITATION_RECEIVED, APPLICATION_RECEIVED
    }

    enum GroupApplicationStatus {
        MANAGER_UNHANDLED, MANAGER_REFUSED, INVITEE_UNHANDLED, INVITEE_REFUSED, JOINED, EXPIRED
    }

    enum UserProfileVisibility {
        NOT_SET, INVISIBLE, EVERYONE
    }

    enum UserGender {
        UNKNOWN, MALE, FEMALE
    }

    enum SubscribeType {
        ONLINE_STATUS, USER_PROFILE
    }

    enum TranslateStrategy {
        DEFAULT_FOLLOW_USER, AUTO_ON, AUTO_OFF
    }
}
