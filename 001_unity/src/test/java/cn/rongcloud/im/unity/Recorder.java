/*
 * Stands in for the Unity callbacks in tests. One dynamic proxy implements every public interface
 * nested in RongUnityIM, and each call on it, whatever the interface, becomes a line of text
 * appended to calls: the method name, then each argument's text form. Tests pass p() to the code
 * under test, then read the log with last(n) or take an argument of the most recent call with
 * arg(i). Only the latest call's arguments are kept, so arg must be read before the next call on
 * the same recorder.
 */
package cn.rongcloud.im.unity;

import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationTagInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.model.TagInfo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Plays Unity's side: one proxy of every RongUnityIM proxy interface, recording each call as text. */
class Recorder implements InvocationHandler {
    /**
     * Every call in arrival order, shared by all the interfaces the proxy implements.
     */
    final List<String> calls = new ArrayList<>();
    boolean print;
    private final Object proxy;
    /**
     * Arguments of the most recent call only; each invoke overwrites them.
     */
    private Object[] args;

    Recorder() {
        List<Class<?>> types = new ArrayList<>();
        // getClasses lists public member classes, inherited ones included; only interfaces are
        // kept, since a proxy can implement nothing else.
        for (Class<?> type : RongUnityIM.class.getClasses()) {
            if (type.isInterface()) {
                types.add(type);
            }
        }
        // One instance implementing all of them, so a single recorder can be passed wherever any
        // of those interfaces is expected.
        proxy = Proxy.newProxyInstance(RongUnityIM.class.getClassLoader(), types.toArray(new Class<?>[0]), this);
    }

    /** The proxy, as the proxy interface the call needs. */
    @SuppressWarnings("unchecked")
    <T> T p() {
        return (T) proxy;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // A no-argument method arrives with null args; the empty array keeps the loop and arg()
        // working, so onSucceed() is recorded as just "onSucceed".
        this.args = args == null ? new Object[0] : args;
        StringBuilder call = new StringBuilder(method.getName());
        for (Object arg : this.args) {
            // One space before each argument, even an empty string: onSucceed("") is recorded as
            // "onSucceed " with a trailing space.
            call.append(' ').append(text(arg));
        }
        calls.add(call.toString());
        if (print) {
            System.out.println(call);
        }
        return null;
    }

    /** The last n calls, joined by ", ". */
    String last(int n) {
        // n may not exceed the log's size: with calls [a, b, c], last(2) is "b, c" and last(4)
        // throws.
        return String.join(", ", calls.subList(calls.size() - n, calls.size()));
    }

    /** The index-th argument of the last call. */
    @SuppressWarnings("unchecked")
    <T> T arg(int index) {
        // Unchecked like p(); an index past the last call's argument count throws.
        return (T) args[index];
    }

    /** Messages as objectName@sentTime, conversations as TYPE:targetId, tags as id=name(count). */
    static String text(Object value) {
        if (value instanceof List) {
            // Elements are rendered one by one, so two messages print as [RC:TxtMsg@100,
            // RC:TxtMsg@200].
            return ((List<?>) value).stream().map(Recorder::text).collect(Collectors.toList()).toString();
        } else if (value instanceof Message) {
            return ((Message) value).getObjectName() + "@" + ((Message) value).getSentTime();
        } else if (value instanceof Conversation) {
            return ((Conversation) value).getConversationType() + ":" + ((Conversation) value).getTargetId();
        } else if (value instanceof TagInfo) {
            TagInfo tag = (TagInfo) value;
            return tag.getTagId() + "=" + tag.getTagName() + "(" + tag.getCount() + ")";
        } else if (value instanceof ConversationTagInfo) {
            ConversationTagInfo info = (ConversationTagInfo) value;
            // The tag's own text, with " top" appended when the conversation is top within that
            // tag, e.g. work=Job(1) top.
            return text(info.getTagInfo()) + (info.isTop() ? " top" : "");
        } else if (value instanceof SearchConversationResult) {
            SearchConversationResult result = (SearchConversationResult) value;
            return text(result.getConversation()) + " x" + result.getMatchCount();
        } else if (value instanceof ChatRoomInfo) {
            ChatRoomInfo info = (ChatRoomInfo) value;
            return info.getChatRoomId() + " " + info.getMemberUserIds() + " of " + info.getTotalMemberCount();
        }
        // Anything else falls back to String.valueOf, so null prints as "null".
        return String.valueOf(value);
    }
}
