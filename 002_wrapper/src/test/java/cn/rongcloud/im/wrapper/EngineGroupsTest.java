/*
 * Drives the engine's group, user-profile, translation and subscription calls end to end under
 * Robolectric, switching the signed-in user with connect to act out each role. Every call gets a
 * fresh callback from cb(). That callback is a dynamic proxy over every engine callback interface,
 * and it writes the outcome into the shared code and result fields. ok and fails then check that
 * the call itself returned 0 and that the callback carried the expected code. cb() clears code
 * before the call and the check reads it right after, so the tests rely on the callback having
 * fired by the time the engine call returns. Paged and list results are flattened to strings by
 * map for compact assertions.
 */
package cn.rongcloud.im.wrapper;

import static cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupApplicationDirection.*;
import static cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupApplicationStatus.*;
import static cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupMemberRole.*;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import cn.rongcloud.im.wrapper.constants.*;
import cn.rongcloud.im.wrapper.group.*;
import cn.rongcloud.im.wrapper.group.constants.*;
import cn.rongcloud.im.wrapper.listener.IRCIMIWListener;
import cn.rongcloud.im.wrapper.subscribeevent.*;
import cn.rongcloud.im.wrapper.translate.*;
import cn.rongcloud.im.wrapper.userprofile.*;

import io.rong.imlib.*;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class EngineGroupsTest {
    /** Every callback interface that the engine's methods take. */
    private static final Class<?>[] CALLBACKS = Arrays.stream(RCIMIWEngine.class.getMethods())
            .flatMap(m -> Arrays.stream(m.getParameterTypes())).filter(t -> t.getName().contains(".callback.IRCIMIW"))
            .distinct().toArray(Class<?>[]::new);
    /**
     * A new engine for each test, because JUnit builds a fresh instance of this class for each
     * test method.
     */
    private final RCIMIWEngine im = RCIMIWEngine.create(RuntimeEnvironment.getApplication(), "appKey");
    /**
     * result and code are written only by the handler in cb() and read by fails; code stays null
     * until some callback method runs.
     */
    private Object result;
    private Integer code;

    /**
     * One proxy implements every interface given, so the same handler answers whichever callback
     * type the called engine method expects; the cast to T is unchecked.
     */
    private <T> T proxy(InvocationHandler handler, Class<?>... types) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), types, handler);
    }

    /** A callback, of whichever engine callback type is wanted, that records its outcome. */
    private <T> T cb() {
        // Cleared so that a callback that never fires leaves code null and makes fails report it,
        // rather than passing on the code left by the previous call.
        code = null;
        return proxy((p, m, a) -> {
            // onError puts its first argument, the error code, into code and also into result; any
            // other method records 0. A callback with no arguments leaves result null.
            code = m.getName().equals("onError") ? (Integer) a[0] : 0;
            result = a == null ? null : a[0];
            return null;
        }, CALLBACKS);
    }

    /** Asserts the call was handed on and ended with the code; returns its result. */
    private <T> T fails(IRongCoreEnum.CoreErrorCode expected, int returned) {
        // 0 means the engine accepted the call. Argument errors caught before dispatch come back
        // as a nonzero return instead, as createGroup does with a null member list.
        assertEquals(0, returned);
        assertEquals(Integer.valueOf(expected.getValue()), code);
        return (T) result;
    }

    private <T> T ok(int returned) {
        return fails(SUCCESS, returned);
    }

    /** Plays the user: the token is the user id. */
    private void as(String user) {
        im.connect(user);
    }

    /**
     * Pages of three, in the order chosen by setOrder(true). With four members, an empty token
     * gives the first three and the token "3", and that token gives the fourth with an empty
     * token.
     */
    private static RCIMIWPagingQueryOption page(String token) {
        RCIMIWPagingQueryOption option = new RCIMIWPagingQueryOption();
        option.setPageToken(token);
        option.setCount(3);
        option.setOrder(true);
        return option;
    }

    /** Each item, of a list or of a page's data, mapped; a page's next token and total follow. */
    private static <T> String map(Object items, Function<T, Object> f) {
        // A paging result is unwrapped to its data; anything else must already be a List, or the
        // cast fails. A null list maps to the string "null".
        RCIMIWPagingQueryResult<T> page = items instanceof RCIMIWPagingQueryResult ? (RCIMIWPagingQueryResult<T>) items : null;
        List<T> list = page != null ? page.getData() : (List<T>) items;
        String mapped = list == null ? null : list.stream().map(f).collect(Collectors.toList()).toString();
        // Example: three members with next token "3" and total 4 give "[ann, bob, cat] 3/4"; the
        // last page prints its empty token as "[dan] /4".
        return page == null ? mapped : mapped + " " + page.getPageToken() + "/" + page.getTotalCount();
    }

    private static String ids(Object members) {
        return map(members, RCIMIWGroupMemberInfo::getUserId);
    }

    private static String groups(Object groups) {
        // Fields joined by single spaces in a fixed order, so the expected strings read id, name,
        // notice, remark, role, member count, owner and join permission.
        return map(groups, (RCIMIWGroupInfo g) -> g.getGroupId() + " " + g.getGroupName() + " " + g.getNotice() + " "
                + g.getRemark() + " " + g.getRole() + " " + g.getMembersCount() + " " + g.getOwnerId() + " " + g.getJoinPermission());
    }

    @Test
    public void groupsRolesRequestsAndFollows() {
        as("ann");
        RCIMIWGroupInfo info = new RCIMIWGroupInfo();
        info.setGroupId("g1");
        info.setGroupName("Hikers");
        info.setRemoveMemberPermission(RCIMIWGroupOperationPermission.OWNER_OR_MANAGER);
        // A null member list is refused synchronously with PARAM_ERROR, so no callback is checked.
        // The next call creates g1 with ann as owner plus three members, four in all.
        assertEquals(RCIMIWErrorCode.PARAM_ERROR.getCode(), im.createGroup(info, null, cb()));
        ok(im.createGroup(info, asList("bob", "cat", "dan"), cb()));
        // Leaving the name null in the update keeps "Hikers", as the read-back shows, while the
        // notice and invite handling change.
        info.setGroupName(null);
        info.setNotice("Sunday");
        info.setInviteHandlePermission(RCIMIWGroupInviteHandlePermission.INVITEE_VERIFY);
        ok(im.updateGroupInfo(info, cb()));
        ok(im.setGroupRemark("g1", "mine", cb()));
        // The unknown id "no" is dropped from the result. The join permission reads OWNER_VERIFY
        // although this test never sets it.
        assertEquals("[g1 Hikers Sunday mine OWNER 4 ann OWNER_VERIFY]", groups(ok(im.getGroupsInfo(asList("g1", "no"), cb()))));

        ok(im.addGroupManagers("g1", asList("bob", "cat"), cb()));
        ok(im.removeGroupManagers("g1", asList("cat"), cb()));
        ok(im.setGroupMemberInfo("g1", "dan", "Danny", "north", cb()));
        // UNDEF lists all four members across two pages. Only bob stays a manager once cat is
        // removed, so the MANAGER filter yields one member with total 1.
        assertEquals("[ann, bob, cat] 3/4", ids(ok(im.getGroupMembersByRole("g1", UNDEF, page(""), cb()))));
        assertEquals("[dan] /4", ids(ok(im.getGroupMembersByRole("g1", UNDEF, page("3"), cb()))));
        assertEquals("[bob] /1", ids(ok(im.getGroupMembersByRole("g1", MANAGER, page(""), cb()))));
        // A token the engine never issued, here "x", fails with PARAMETER_ERROR through the
        // callback while the call itself still returns 0.
        fails(PARAMETER_ERROR, im.getGroupMembersByRole("g1", MANAGER, page("x"), cb()));
        // The keyword "Dan" finds dan, whose nickname and extra were set just above, with the role
        // NORMAL.
        assertEquals("[dan Danny north NORMAL] /1", map(ok(im.searchGroupMembers("g1", "Dan", page(""), cb())),
                (RCIMIWGroupMemberInfo m) -> m.getUserId() + " " + m.getNickname() + " " + m.getExtra() + " " + m.getRole()));
        assertEquals("[g1] /1", map(ok(im.getJoinedGroupsByRole(OWNER, page(""), cb())), RCIMIWGroupInfo::getGroupId));
        assertEquals("[g1] /1", map(ok(im.searchJoinedGroups("Hik", page(""), cb())), RCIMIWGroupInfo::getGroupId));

        // Invitees must accept because invite handling was set to INVITEE_VERIFY. ivy's acceptance
        // consumes the invitation, so a second accept finds no application.
        ok(im.inviteUsersToGroup("g1", asList("ivy", "jay"), cb()));
        as("ivy");
        ok(im.acceptGroupInvite("g1", "ann", cb()));
        fails(GROUP_APPLICATION_NOT_EXIST, im.acceptGroupInvite("g1", "ann", cb()));
        as("jay");
        ok(im.refuseGroupInvite("g1", "ann", "busy", cb()));
        as("kim");
        // kim's join does not make kim a member yet; it stays an application until the owner
        // accepts it.
        ok(im.joinGroup("g1", cb()));
        as("bob");
        // bob, now a manager, may not accept kim's application or remove the owner. He may remove
        // cat because removal was set to OWNER_OR_MANAGER. A user outside the group gives
        // NOT_IN_GROUP.
        fails(GROUP_PERMISSION_DENIED, im.acceptGroupApplication("g1", null, "kim", cb()));
        fails(GROUP_PERMISSION_DENIED, im.kickGroupMembers("g1", asList("ann"), null, cb()));
        ok(im.kickGroupMembers("g1", asList("cat"), null, cb()));
        fails(NOT_IN_GROUP, im.kickGroupMembers("g1", asList("nobody"), null, cb()));
        fails(GROUP_PERMISSION_DENIED, im.dismissGroup("g1", cb()));
        as("ann");
        // Filtered by direction and status: jay's refused invitation keeps its reason "busy" and
        // kim's pending application has none. ivy's accepted invitation matches neither status, so
        // it is absent.
        assertEquals("[jay INVITATION_SENT busy, kim APPLICATION_RECEIVED null] /2", map(ok(im.getGroupApplications(page(""),
                asList(INVITATION_SENT, APPLICATION_RECEIVED), asList(INVITEE_REFUSED, MANAGER_UNHANDLED), cb())),
                (RCIMIWGroupApplicationInfo a) -> a.getApplicationId() + " " + a.getDirection() + " " + a.getReason()));
        ok(im.acceptGroupApplication("g1", null, "kim", cb()));
        // jay refused, so of the three asked for only ivy and kim are members.
        assertEquals("[ivy, kim]", ids(ok(im.getGroupMembers("g1", asList("ivy", "jay", "kim"), cb()))));

        ok(im.addGroupFollows("g1", asList("ivy", "kim"), cb()));
        ok(im.removeGroupFollows("g1", asList("ivy"), cb()));
        assertEquals("[kim]", map(ok(im.getGroupFollows("g1", cb())), RCIMIWFollowInfo::getUserId));
        RCIMIWQuitGroupConfig removeFollow = new RCIMIWQuitGroupConfig();
        removeFollow.setRemoveFollow(true);
        // With setRemoveFollow(true) the kick also drops kim from the follows, leaving an empty
        // list.
        ok(im.kickGroupMembers("g1", asList("kim"), removeFollow, cb()));
        assertEquals(asList(), ok(im.getGroupFollows("g1", cb())));
        ok(im.transferGroupOwner("g1", "bob", false, null, cb()));
        as("ivy");
        ok(im.quitGroup("g1", null, cb()));
        as("bob");
        // The remark "mine" was set by ann, so bob sees null; after the transfer bob's role is
        // OWNER.
        assertEquals("[g1 Hikers Sunday null OWNER 2 bob OWNER_VERIFY]", groups(ok(im.getJoinedGroups(asList("g1"), cb()))));
        // With a null callback only the synchronous status, 0, is checked. The group's removal
        // then shows as GROUP_NOT_EXIST when joining.
        assertEquals(0, im.dismissGroup("g1", null));
        fails(GROUP_NOT_EXIST, im.joinGroup("g1", cb()));
    }

    @Test
    public void userProfiles() {
        as("pam");
        // The returned profile is edited in place, written back, then read again to confirm each
        // field.
        RCIMIWUserProfile mine = ok(im.getMyUserProfile(cb()));
        mine.setName("Pam");
        mine.setUniqueId("pam-1");
        mine.setGender(RCIMIWUserGender.FEMALE);
        ok(im.updateMyUserProfile(mine, cb()));
        mine = ok(im.getMyUserProfile(cb()));
        assertEquals("pam Pam pam-1 FEMALE", mine.getUserId() + " " + mine.getName() + " " + mine.getUniqueId() + " " + mine.getGender());
        as("quin");
        // The unknown user id is left out of the result rather than failing the call.
        assertEquals("[Pam]", map(ok(im.getUserProfiles(asList("pam", "nobody"), cb())), RCIMIWUserProfile::getName));
        assertEquals("pam", ((RCIMIWUserProfile) ok(im.searchUserProfileByUniqueId("pam-1", cb()))).getUserId());
        as("pam");
        // Once pam is INVISIBLE, another user's lookup of pam returns an empty list.
        ok(im.updateMyUserProfileVisibility(RCIMIWUserProfileVisibility.INVISIBLE, cb()));
        assertEquals(RCIMIWUserProfileVisibility.INVISIBLE, ok(im.getMyUserProfileVisibility(cb())));
        as("quin");
        assertEquals(asList(), ok(im.getUserProfiles(asList("pam"), cb())));
    }

    @Test
    public void translation() {
        List<String> events = new ArrayList<>();
        // The listener proxy logs each event as its name, its first argument (the code) and its
        // mapped second argument; a null list prints as "null".
        im.setListener(proxy((p, m, a) -> events.add(m.getName() + " " + a[0] + " "
                + map(a[1], (RCIMIWTranslateItem i) -> i.getIdentifier() + ">" + i.getTranslatedText())), IRCIMIWListener.class));
        ok(im.setTranslationLanguage("de", cb()));
        assertEquals("de", ok(im.getTranslationLanguage(cb())));
        ok(im.setAutoTranslateEnable(true, cb()));
        assertEquals(true, ok(im.getAutoTranslateEnabled(cb())));
        RCIMIWTranslateTextParams texts = new RCIMIWTranslateTextParams();
        texts.setList(asList(new RCIMIWTranslateTextParam()));
        texts.getList().get(0).setText("hi");
        // Text translation succeeds in the callback and also reaches the listener as
        // onTextsTranslated with code 0; the translated text carries a "[de]" prefix.
        ok(im.translateTextsWithParams(texts, cb()));
        RCIMIWTranslateMessageParam message = new RCIMIWTranslateMessageParam();
        message.setMessageUId("unknown");
        RCIMIWTranslateMessagesParams messages = new RCIMIWTranslateMessagesParams();
        messages.setList(asList(message));
        // An unknown message UId fails in the callback with MESSAGE_NOT_FOUND. It also reaches the
        // listener as onMessagesTranslated with that code and a null list.
        fails(MESSAGE_NOT_FOUND, im.translateMessagesWithParams(messages, cb()));
        assertEquals(asList("onTextsTranslated 0 [hi>[de] hi]", "onMessagesTranslated " + MESSAGE_NOT_FOUND.getValue() + " null"),
                events);

        // A null channel list is accepted, and the call succeeds for the one private conversation
        // with tom.
        ok(im.batchSetConversationTranslateStrategy(asList(RCIMIWConversationType.PRIVATE), asList("tom"), null,
                RCIMIWTranslateStrategy.AUTO_ON, cb()));
    }

    /**
     * Every request is for ONLINE_STATUS. The queries pass expiry 0 and still report the 60 stored
     * at subscription.
     */
    private static RCIMIWSubscribeEventRequest request(int expiry, String... userIds) {
        RCIMIWSubscribeEventRequest request = new RCIMIWSubscribeEventRequest();
        request.setSubscribeType(RCIMIWSubscribeType.ONLINE_STATUS);
        request.setUserIds(asList(userIds));
        request.setExpiry(expiry);
        return request;
    }

    @Test
    public void subscriptions() {
        as("sue");
        ok(im.subscribeEvent(request(60, "u1", "u2", "u3"), cb()));
        // Of the two users queried only u2 was subscribed, so u9 is left out.
        assertEquals("[u2 60 ONLINE_STATUS]", map(ok(im.querySubscribeEvent(request(0, "u2", "u9"), cb())),
                (RCIMIWSubscribeInfoEvent e) -> e.getUserId() + " " + e.getExpiry() + " " + e.getSubscribeType()));
        Function<RCIMIWSubscribeInfoEvent, Object> user = RCIMIWSubscribeInfoEvent::getUserId;
        // Starting at 1 with a page of 5 skips u1 of the three subscriptions. After u1 and u2 are
        // unsubscribed, starting at 0 leaves only u3.
        assertEquals("[u2, u3]", map(ok(im.querySubscribeEventByPage(request(0), 1, 5, cb())), user));
        ok(im.unSubscribeEvent(request(0, "u1", "u2"), cb()));
        assertEquals("[u3]", map(ok(im.querySubscribeEventByPage(request(0), 0, 9, cb())), user));
    }
}
