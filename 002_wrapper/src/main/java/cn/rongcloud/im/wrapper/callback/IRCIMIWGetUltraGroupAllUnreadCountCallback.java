/*
 * onSuccess receives an Integer, and a failed call reports its int code through onError instead.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWGetUltraGroupAllUnreadCountCallback extends IRCIMIWObjectCallback<Integer> {}
