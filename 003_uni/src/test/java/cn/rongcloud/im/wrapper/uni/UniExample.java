/*
 * Prints, under Robolectric, what convertPushType gives for codes 0 to 3, then
 * Version.SDK_VERSION; it asserts nothing, so it passes whatever values come out.
 */
package cn.rongcloud.im.wrapper.uni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Prints a few push-type conversions and the plug-in version. */
@RunWith(RobolectricTestRunner.class)
public class UniExample {
    @Test
    public void run() {
        for (int code = 0; code <= 3; code++) {
            System.out.println("convertPushType(" + code + ") = " + RCUniIMUtils.convertPushType(code));
        }
        System.out.println("SDK_VERSION = " + Version.SDK_VERSION);
    }
}
