/*
 * Walks a caller through connecting, sending a text message to its own user id, loading private
 * conversations, reading the unread count, and saving then reading back a draft. The listener and
 * callbacks print what they receive. Nothing is asserted; the run only shows the order of calls,
 * ending with disconnect before destroy.
 */
package cn.rongcloud.im.wrapper;

import static cn.rongcloud.im.wrapper.constants.RCIMIWConversationType.PRIVATE;

import cn.rongcloud.im.wrapper.callback.IRCIMIWGetDraftMessageCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetUnreadCountCallback;
import cn.rongcloud.im.wrapper.constants.RCIMIWConversationType;
import cn.rongcloud.im.wrapper.conversation.RCIMIWConversation;
import cn.rongcloud.im.wrapper.listener.IRCIMIWListener;
import cn.rongcloud.im.wrapper.messages.RCIMIWMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWTextMessage;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A caller's part: connect, message oneself, list conversations, count unread, keep a draft. */
@RunWith(RobolectricTestRunner.class)
public class WrapperExample {
    @Test
    public void run() {
        RCIMIWEngine engine = RCIMIWEngine.create(RuntimeEnvironment.getApplication(), "appKey");
        // Only two listener methods are overridden, which compiles because the interface's other
        // methods have default bodies.
        engine.setListener(new IRCIMIWListener() {
            @Override
            public void onMessageReceived(RCIMIWMessage message, int left) {
                // The cast assumes a text message; any other content type would throw
                // ClassCastException here.
                System.out.println("received from " + message.getSenderUserId() + ": "
                        + ((RCIMIWTextMessage) message).getText());
            }

            @Override
            public void onConversationsLoaded(int code, List<RCIMIWConversationType> types, String channelId,
                                              long timestamp, int count, List<RCIMIWConversation> conversations) {
                for (RCIMIWConversation c : conversations) {
                    System.out.println("conversation with " + c.getTargetId() + ", unread " + c.getUnreadCount());
                }
            }
        });
        engine.connect("alice");
        // The target is the connected user id, so the message goes to oneself.
        engine.sendMessage(engine.createTextMessage(PRIVATE, "alice", "Hello, me", null));
        // Timestamp 0 and count 10 come back in onConversationsLoaded, along with the requested
        // types.
        engine.loadConversations(Collections.singletonList(PRIVATE), 0, 10);
        engine.getUnreadCount(PRIVATE, "alice", new IRCIMIWGetUnreadCountCallback() {
            @Override
            public void onSuccess(Integer count) {
                System.out.println("unread with alice: " + count);
            }

            @Override
            public void onError(int code) {
                System.out.println("error " + code);
            }
        });
        // The draft saved here is read back by the very next call.
        engine.saveDraftMessage(PRIVATE, "alice", "to finish later");
        engine.getDraftMessage(PRIVATE, "alice", new IRCIMIWGetDraftMessageCallback() {
            @Override
            public void onSuccess(String draft) {
                System.out.println("draft: " + draft);
            }

            @Override
            public void onError(int code) {
                System.out.println("error " + code);
            }
        });
        // Disconnect comes first; destroy ends the engine, and nothing uses it afterwards.
        engine.disconnect();
        engine.destroy();
    }
}
