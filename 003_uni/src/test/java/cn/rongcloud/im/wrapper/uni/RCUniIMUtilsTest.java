/*
 * Checks, under Robolectric, that RCUniIMUtils.convertPushType reads a code as a 1-based position
 * in PushType's declaration order, and gives UNKNOWN for codes below 1 or past the last constant.
 */
package cn.rongcloud.im.wrapper.uni;

import static org.junit.Assert.assertEquals;

import io.rong.push.PushType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RCUniIMUtilsTest {
    @Test
    public void convertPushTypeIsOneBasedAndOutOfRangeIsUnknown() {
        assertEquals(PushType.values()[0], RCUniIMUtils.convertPushType(1));
        assertEquals(PushType.values()[2], RCUniIMUtils.convertPushType(3));
        assertEquals(PushType.UNKNOWN, RCUniIMUtils.convertPushType(0));
        assertEquals(PushType.UNKNOWN, RCUniIMUtils.convertPushType(-4));
        // Codes start at 1, so values().length + 1 is one past the highest valid code.
        assertEquals(PushType.UNKNOWN, RCUniIMUtils.convertPushType(PushType.values().length + 1));
    }
}
