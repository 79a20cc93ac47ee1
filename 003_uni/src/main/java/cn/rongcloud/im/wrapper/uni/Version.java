/*
 * Holds this plugin's version string as a public constant.
 */
package cn.rongcloud.im.wrapper.uni;

public class Version {

    public static final String SDK_VERSION = "5.30.0"; // 本插件的版本
}
