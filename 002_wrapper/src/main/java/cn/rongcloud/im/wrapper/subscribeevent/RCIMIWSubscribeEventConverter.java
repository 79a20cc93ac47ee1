/*
 * Copies each SDK SubscribeInfoEvent's public fields into a new wrapper event and keeps the input
 * order. An empty list gives an empty list, and a null list throws NullPointerException at the
 * loop.
 */
package cn.rongcloud.im.wrapper.subscribeevent;

import static cn.rongcloud.im.wrapper.constants.RCIMIWConstantsConverter.convert;

import io.rong.imlib.model.SubscribeInfoEvent;

import java.util.ArrayList;
import java.util.List;

/** Converts subscriptions from the SDK to the wrapper. */
public class RCIMIWSubscribeEventConverter {

    public static List<RCIMIWSubscribeInfoEvent> convertSubscribeInfoEvents(List<SubscribeInfoEvent> events) {
        List<RCIMIWSubscribeInfoEvent> list = new ArrayList<>();
        for (SubscribeInfoEvent event : events) {
            RCIMIWSubscribeInfoEvent result = new RCIMIWSubscribeInfoEvent();
            result.setUserId(event.userId);
            // The type goes through the shared constants converter into RCIMIWSubscribeType. The
            // other fields are copied unchanged.
            result.setSubscribeType(convert(event.subscribeType, RCIMIWSubscribeType.class));
            result.setSubscribeTime(event.subscribeTime);
            result.setExpiry(event.expiry);
            list.add(result);
        }
        return list;
    }
}
