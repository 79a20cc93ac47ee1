// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib;

import io.rong.imlib.model.Message;

import java.util.List;
import java.util.Map;

/** Callbacks and listeners of {@link RongCoreClient}; every one is called on the calling thread. */
public interface IRongCoreCallback {

    /** The failure half that the callbacks of one outcome share. */
    abstract class Callback {
        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }

    abstract class ResultCallback<T> extends Callback {
        public abstract void onSuccess(T t);
    }

    abstract class OperationCallback extends Callback {
        public abstract void onSuccess();
    }

    /** syncTime is the sent time of the last message returned, or the time asked for if none. */
    abstract class IChatRoomHistoryMessageCallback extends Callback {
        public abstract void onSuccess(List<Message> messages, long syncTime);
    }

    /** Without quiet hours set, startTime is "" and spanMinutes is 0. */
    abstract class GetNotificationQuietHoursCallback extends Callback {
        public abstract void onSuccess(String startTime, int spanMinutes);
    }

    abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(IRongCoreEnum.ConnectionErrorCode e);

        public abstract void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus status);
    }

    /** Reports a message stored (attached), then sent or failed. */
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, IRongCoreEnum.CoreErrorCode e);
    }

    /** One call for both outcomes: the list is null unless the code is SUCCESS. */
    interface IGetMessageCallback {
        void onComplete(List<Message> messages, IRongCoreEnum.CoreErrorCode code);
    }

    interface ConnectionStatusListener {
        void onChanged(IRongCoreEnum.ConnectionStatus status);
    }

    interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    /** Chat-room entry events: a sync on joining, then the changed entries on each set and removal. */
    interface KVStatusListener {
        void onChatRoomKVSync(String roomId);

        void onChatRoomKVUpdate(String roomId, Map<String, String> entries);

        void onChatRoomKVRemove(String roomId, Map<String, String> entries);
    }

    /** With the level that still notifies: NONE without quiet hours. */
    abstract class GetNotificationQuietHoursLevelCallback extends Callback {
        public abstract void onSuccess(String startTime, int spanMinutes, IRongCoreEnum.PushNotificationQuietHoursLevel level);
    }
    /** A media send: as a send, with the upload's progress (0-100) or its cancellation before the outcome. */
    interface ISendMediaMessageCallback extends ISendMessageCallback {
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }

    /** A media download: progress (0-100), then the message with its local path, an error, or the cancellation. */
    interface IDownloadMediaMessageCallback {
        void onSuccess(Message message);

        void onProgress(Message message, int progress);

        void onError(Message message, IRongCoreEnum.CoreErrorCode code);

        void onCanceled(Message message);
    }
}
