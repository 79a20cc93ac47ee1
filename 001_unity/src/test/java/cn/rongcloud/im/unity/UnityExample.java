/*
 * Runs one Unity-style session end to end with no assertions: a single printing Recorder serves as
 * connection listener, message listener, entry listener and every callback. It registers message
 * types, connects, sends to itself, lists conversations and history, tags the conversation and
 * sets a chat-room entry, so each callback is echoed to standard output.
 */
package cn.rongcloud.im.unity;

import static cn.rongcloud.im.unity.RongUnityIM.*;
import static io.rong.imlib.model.Conversation.ConversationType.PRIVATE;
import static java.util.Collections.singletonList;

import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.TagInfo;
import io.rong.message.TextMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Does Unity's part: calls RongUnityIM as the C# side would; its proxies print what comes back. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run() {
        Recorder unity = new Recorder();
        // Echo each recorded call as it arrives.
        unity.print = true;
        registerMessageType();
        addConnectionStatusListener(unity.p());
        // The same proxy fills both listener slots.
        initListener(unity.p(), unity.p());
        connect("unity-user", unity.p());
        // Sent to the connected user itself, so it also reaches the message listener.
        sendMessage(PRIVATE, "unity-user", TextMessage.obtain("hello from Unity"), unity.p());
        getConversationList(unity.p(), PRIVATE.getValue());
        getHistoryMessages(PRIVATE, "unity-user", -1, 10, unity.p());
        addTag(new TagInfo("friends", "Friends"), unity.p());
        addConversationsToTag("friends", singletonList(new ConversationIdentifier(PRIVATE, "unity-user")), unity.p());
        getTags(unity.p());
        joinChatRoom("arena", 10, unity.p());
        setChatRoomEntry("arena", "score", "42", false, true, "", unity.p());
        getAllChatRoomEntries("arena", unity.p());
    }
}
