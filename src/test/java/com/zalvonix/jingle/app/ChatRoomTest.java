/*
 * Exercises the chat page of HomeActivity using the RongIM client's test hooks and the local
 * backend. Each test resets the IM client and signs users in through ServerApi.loginThirdParty,
 * then saves one as the app's user. openChat builds home, swipes to page 1 and waits for the room
 * connection and the topic strip. Other users' messages are injected with post, and the page is
 * driven by helpers that click by id and idle the looper, tap popup rows, and read texts from rows
 * built through the adapter.
 */
package com.zalvonix.jingle.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dingdan.jingle.R;
import com.zalvonix.jingle.AppTest;
import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.db.BaseApplication;
import com.zalvonix.jingle.app.entity.ChatMessageExtraBean;
import com.zalvonix.jingle.app.entity.ChatTopicBean;
import com.zalvonix.jingle.app.entity.LoginBean;
import com.zalvonix.jingle.app.entity.MakeTopicBean;
import com.zalvonix.jingle.app.entity.User;
import com.zalvonix.jingle.app.fragment.ChatFragment;
import com.zalvonix.jingle.app.net.ResponseCallback;
import com.zalvonix.jingle.app.util.PrefsUtil;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The live chat room on home's second page, making and picking a topic, and picking an
 * online user to @.
 */
public class ChatRoomTest extends AppTest {
    /**
     * Set by openChat; every helper that reads chat or home needs openChat to have run first.
     */
    HomeActivity home;
    View chat;

    @Before
    public void resetIm() {
        RongIMClient.resetForTest();
    }

    @Test
    public void guestIsSentToLoginAndBlankMessageIsRefused() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // With no saved user, the first send acts as a guest's. After saveUser, the same click
        // reaches the empty-text check instead, so the page reads the user at click time.
        PrefsUtil.getInstance(app).resetDefaults();
        openChat();
        click(R.id.chat_send);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        app.saveUser(signIn("blank-1", "小白"));
        click(R.id.chat_send);
        assertEquals("不能发送空内容哦!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendsPublicAndPrivateMessagesToAPickedOnlineUser() throws Exception {
        User other = signIn("other-1", "小李");
        ((BaseApplication) RuntimeEnvironment.getApplication()).saveUser(signIn("me-1", "小王"));
        openChat();

        // Another user's message reaches the room's list once the page has connected and joined.
        post(other, "大家好");
        waitFor(() -> messages().getAdapter().getCount() == 1);
        assertEquals("大家好", row(messages(), 0, R.id.content));
        // its @ label is empty (no one was @-ed): a tap on it changes nothing
        String sendType = text(R.id.send_type_txt);
        // getView with a null convertView builds a fresh row, and the click goes to that detached
        // row's listener.
        messages().getAdapter().getView(0, null, messages()).findViewById(R.id.at).performClick();
        assertEquals(sendType, text(R.id.send_type_txt));

        send("你好");
        waitFor(() -> messages().getAdapter().getCount() == 2);
        // The sender name comes from the saved user with a colon appended.
        assertEquals("小王:", row(messages(), 1, R.id.name));

        // title_chat_right -> OnlineActivity; the picked user comes back as the @ target.
        Intent started = startedBy(R.id.title_chat_right, OnlineActivity.class);
        // The intent home started is replayed into a real OnlineActivity, since Robolectric
        // records started activities without launching them.
        Activity online = Robolectric.buildActivity(OnlineActivity.class, started).setup().get();
        ListView users = online.findViewById(R.id.online_list);
        // Both users signed in by this test are listed, so the count is at least 2. The loop finds
        // the row by nickname rather than assuming a position.
        waitFor(() -> users.getAdapter().getCount() >= 2);
        int pos = 0;
        while (!"小李".equals(((User) users.getAdapter().getItem(pos)).getNickname())) {
            pos++;
        }
        users.performItemClick(null, pos, pos);
        Intent result = shadowOf(online).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(online).getResultCode());
        // Routes the result into home as if OnlineActivity had finished, which is what updates the
        // chat page's @ label.
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, result);
        assertEquals("@小李", text(R.id.send_type_txt));

        // Private mode before sending; the private filter then lists just this one message with
        // its @ target.
        popup(R.id.chat_type_layout, R.id.type_private);
        send("悄悄话");
        click(R.id.home_chat_list_topic_private_layout);
        waitFor(() -> messages().getAdapter().getCount() == 1);
        assertEquals("@小李", row(messages(), 0, R.id.at));
        assertEquals("悄悄话", row(messages(), 0, R.id.content));
    }

    @Test
    public void makesPicksAndSendsTopics() throws Exception {
        ((BaseApplication) RuntimeEnvironment.getApplication()).saveUser(signIn("me-2", "小张"));
        openChat();
        ListView strip = chat.findViewById(R.id.home_chat_list_topic);
        // The strip starts with two topics from the backend, while openChat only waited for at
        // least one.
        waitFor(() -> strip.getAdapter().getCount() == 2);

        // Topic mode, send-type "发起", then send: the new topic heads the strip.
        popup(R.id.chat_type_layout, R.id.type_topic);
        popup(R.id.chat_type_filter_layout, R.id.make_topic);
        assertEquals("发起", text(R.id.send_type_txt));
        // a topic the server refuses (the stand-in answers an unknown path with status 0) adds nothing
        System.setProperty("jingle.api", backend.getBaseUrl() + "api/");
        send("周末喝什么");
        waitFor(() -> ShadowLog.getLogsForTag("OkHttpAsyncTask").stream().anyMatch(l -> l.msg.contains("api/api/getRongyun.php")));
        System.setProperty("jingle.api", backend.getBaseUrl());
        send("周末喝什么");
        // A count going from 2 to 3 also shows that the refused attempt added nothing.
        waitFor(() -> strip.getAdapter().getCount() == 3);
        assertTrue(row(strip, 0, R.id.home_chat_list_topic_item).endsWith("周末喝什么"));

        // title_chat_left -> TopicActivity lists the topics; the pick comes back to the chat page.
        Intent started = startedBy(R.id.title_chat_left, TopicActivity.class);
        Activity topics = Robolectric.buildActivity(TopicActivity.class, started).setup().get();
        ListView list = topics.findViewById(R.id.topic_list);
        waitFor(() -> list.getAdapter().getCount() == 3);
        // Row 1 is picked; the chosen topic is read back from the result's START_FOR_TOPIC extra
        // rather than assumed.
        list.performItemClick(null, 1, 1);
        Intent result = shadowOf(topics).getResultIntent();
        ChatTopicBean.ChatTopic picked = (ChatTopicBean.ChatTopic) result.getSerializableExtra("START_FOR_TOPIC");
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, result);
        // The send-type label shows the topic id after #, while a message row shows the topic
        // title after #.
        assertEquals("#" + picked.getTopic_id(), text(R.id.send_type_txt));

        send("好问题");
        waitFor(() -> messages().getAdapter().getCount() == 1);
        click(R.id.home_chat_list_topic_topic_layout);
        assertEquals("#" + picked.getTopic_title(), row(messages(), 0, R.id.topic));
        click(R.id.home_chat_list_topic_private_layout);
        // The topic message is not private, so the private filter leaves the list empty.
        assertEquals(0, messages().getAdapter().getCount());
    }

    @Test
    public void chatRecordsListTheRoomNewestFirstAndAtTheirSender() throws Exception {
        User li = signIn("other-2", "小李");
        User zhao = signIn("other-3", "小赵");
        ((BaseApplication) RuntimeEnvironment.getApplication()).saveUser(signIn("me-3", "小周"));
        openChat();
        post(li, "早上好");
        post(zhao, "有团吗");
        waitFor(() -> messages().getAdapter().getCount() == 2);

        // The max_history row opens a further popup, now the latest one, whose history_list holds
        // the room's records.
        popup(R.id.chat_type_filter_layout, R.id.max_history);
        ListView records = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.history_list);
        assertEquals(2, records.getAdapter().getCount());
        // Newest first: the second post's sender is row 0, and the first post's text is row 1.
        assertEquals("小赵:", row(records, 0, R.id.name));
        assertEquals("早上好", row(records, 1, R.id.content));
        records.performItemClick(null, 1, 1);
        assertEquals("@小李", text(R.id.send_type_txt));

        popup(R.id.chat_type_filter_layout, R.id.all_user);
        assertEquals("@all", text(R.id.send_type_txt));
    }

    @Test
    public void aMadeTopicCanBePassedOn() throws Exception {
        MakeTopicBean made = new MakeTopicBean();
        made.setItems(new MakeTopicBean.TopicBean(made));
        // Passes when writing does not throw: the bean and the TopicBean built with it must
        // serialize without a NotSerializableException.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(made);
    }

    /** Posts a message from another user to the room. */
    static void post(User from, String text) {
        ChatMessageExtraBean extra = new ChatMessageExtraBean();
        extra.setFromid(from.getUser_uuid());
        extra.setFromname(from.getNickname());
        TextMessage posted = new TextMessage(text);
        // The sender's id and name travel as a JSON extra on the text message; the rows' names in
        // these tests come from that extra.
        posted.setExtra(JSON.toJSONString(extra));
        RongIMClient.postToRoomForTest("万事叮当", posted);
    }

    /** Registers (or finds) a user through the app's third-party login call. */
    static User signIn(String openId, String nickname) throws Exception {
        // A one-slot array lets the anonymous callback set the result from another thread while
        // waitFor polls it.
        User[] user = new User[1];
        ServerApi.loginThirdParty(openId, nickname, "", "", "0", "test", LoginBean.class,
                new ResponseCallback<LoginBean>() {
                    @Override public void onSuccess(LoginBean bean) { user[0] = bean.getUser(); }
                    // onError leaves the slot null, so a failed login shows up as waitFor's
                    // timeout.
                    @Override public void onError() { }
                });
        waitFor(() -> user[0] != null);
        return user[0];
    }

    /** Opens home, swipes to the chat page and waits until it has joined the room. */
    void openChat() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.content_home_viewpager)).setCurrentItem(1);
        // The chat fragment's view exists only after the swipe, so it is looked for until a
        // ChatFragment with a view appears.
        waitFor(() -> chatFragment() != null);
        chat = chatFragment().getView();
        waitFor(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        // A non-empty topic strip is the sign that the page's startup requests have come back.
        waitFor(() -> ((ListView) chat.findViewById(R.id.home_chat_list_topic)).getAdapter().getCount() > 0);
    }

    ChatFragment chatFragment() {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatFragment && f.getView() != null) {
                return (ChatFragment) f;
            }
        }
        return null;
    }

    ListView messages() {
        return chat.findViewById(R.id.home_chat_message_list);
    }

    void send(String s) {
        ((EditText) chat.findViewById(R.id.message_content)).setText(s);
        click(R.id.chat_send);
    }

    void click(int id) {
        chat.findViewById(id).performClick();
        // Idling after every click runs the work the click posted to the main thread before the
        // test reads the views.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) chat.findViewById(id)).getText().toString();
    }

    /** Opens a popup with the view anchorId and taps its row rowId. */
    void popup(int anchorId, int rowId) {
        click(anchorId);
        // The row is looked up in whichever popup opened last, so the anchor click must open
        // exactly that popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(rowId).performClick();
    }

    Intent startedBy(int titleId, Class<?> type) {
        home.findViewById(titleId).performClick();
        // getNextStartedActivity consumes the intent, so the same start cannot be read twice.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return started;
    }

    static String row(ListView list, int position, int id) {
        // Builds a fresh row on each call, so the text reflects the adapter's current data rather
        // than what is on screen.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
