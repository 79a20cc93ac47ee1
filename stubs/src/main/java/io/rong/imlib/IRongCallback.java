// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib;

import io.rong.imlib.model.Message;

import java.util.List;

/** Callbacks of {@link RongIMClient} with more than one event; the core client's errors arrive by name. */
public interface IRongCallback {

    abstract class ISendMessageCallback implements IRongCoreCallback.ISendMessageCallback {
        public abstract void onError(Message message, RongIMClient.ErrorCode errorCode);

        @Override
        public final void onError(Message message, IRongCoreEnum.CoreErrorCode e) {
            onError(message, RongIMClient.ErrorCode.valueOf(e.name()));
        }
    }

    abstract class IChatRoomHistoryMessageCallback extends IRongCoreCallback.IChatRoomHistoryMessageCallback {
        public abstract void onError(RongIMClient.ErrorCode code);

        @Override
        public final void onError(IRongCoreEnum.CoreErrorCode e) {
            onError(RongIMClient.ErrorCode.valueOf(e.name()));
        }
    }
}
