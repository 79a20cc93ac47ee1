/*
 * onSuccess receives an Integer value, and a failure is reported through onError with an int code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWGetUltraGroupUnreadCountCallback extends IRCIMIWObjectCallback<Integer> {}
