package cn.rongcloud.im.wrapper.listener;

import cn.rongcloud.im.wrapper.messages.RCIMIWMediaMessage;

/** Events of a media download: progress (0-100), canceled, then downloaded (code 0) or failed. */
public interface RCIMIWDownloadMediaMessageListener {
    void onMediaMessageDownloading(RCIMIWMediaMessage message, int progress);

    void onDownloadingMediaMessageCanceled(RCIMIWMediaMessage message);

    void onMediaMessageDownloaded(int code, RCIMIWMediaMessage message);
}
