/*
 * A Boolean result callback: onSuccess receives the Boolean, and failures reach onError with an
 * int code.
 */
package cn.rongcloud.im.wrapper.callback;


public interface IRCIMIWGetAutoTranslateEnabledCallback extends IRCIMIWObjectCallback<Boolean> {}
