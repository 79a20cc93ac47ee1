/*
 * A String result callback: onSuccess receives the String, and a failure reaches onError with a
 * code.
 */
package cn.rongcloud.im.wrapper.callback;


public interface IRCIMIWTranslateGetLanguageCallback extends IRCIMIWObjectCallback<String> {}
