/*
 * onSuccess receives an Integer value, and a failed call reports an int code through onError.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWGetUnreadCountCallback extends IRCIMIWObjectCallback<Integer> {}
