/*
 * Runs a chat room screen: it binds views, builds a ChatPresenter and a Handler, asks the
 * presenter for a token and for topics, and later joins the room through it. Sent and received
 * messages alike are parsed from the TextMessage extra JSON into a ChatMessageExtraBean, appended
 * to allMessages, re-filtered into filteredMessages by filterType, and posted to the handler as
 * message 100. What an outgoing message becomes depends on sendType together with atUser and
 * selectedTopic, which the click callbacks and popups set, and which mostly clear each other.
 * Clicks on the controls all go to one ChatFragmentHandler.
 */
package com.zalvonix.jingle.app.category.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.LoginActivity;
import com.zalvonix.jingle.app.ParallaxSwipeBackActivity;
import com.zalvonix.jingle.app.adapter.ChatMessageExtraCallback;
import com.zalvonix.jingle.app.adapter.HomeChatMessageAdapter;
import com.zalvonix.jingle.app.adapter.HomeChatTopicAdapter;
import com.zalvonix.jingle.app.adapter.TopicClickListener;
import com.zalvonix.jingle.app.category.listener.ChatListener;
import com.zalvonix.jingle.app.category.presenter.ChatPresenter;
import com.zalvonix.jingle.app.entity.ChatMessageExtraBean;
import com.zalvonix.jingle.app.entity.ChatTopicBean;
import com.zalvonix.jingle.app.entity.MakeTopicBean;
import com.zalvonix.jingle.app.entity.User;
import com.zalvonix.jingle.app.fragment.BaseFragment;
import com.zalvonix.jingle.app.fragment.handler.ChatFragmentHandler;
import com.zalvonix.jingle.app.im.MessageReceiver;
import com.zalvonix.jingle.app.ui.view.popwindow.ChatMessageTypyPopWindow;
import com.zalvonix.jingle.app.ui.view.popwindow.SendTypePopWindow;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.util.Logger;
import com.zalvonix.jingle.app.util.StringUtil;
import com.zalvonix.jingle.app.view.ChatView;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The same object serves as the message adapter's click callback, the topic adapter's click
 * listener and the presenter's view, so presenter and adapter callbacks all land in the methods
 * below.
 */
public class ChatFragmentCategory extends BaseFragmentCategory implements
        ChatMessageExtraCallback, TopicClickListener, ChatView {

    public ChatFragmentCategory(View rootView, BaseFragment fragment) {
        super(rootView, fragment);
    }


    // 聊天类型选择的filterType
    int filterType = 0;

    private void initChatTypePopup() {
        // Both popups receive this object as their callback; initData creates them last, and
        // showChatTypeMenu and showSendTypeMenu need them to exist.
        chatTypePopup = new ChatMessageTypyPopWindow(getActivity(), this);
        sendTypePopup = new SendTypePopWindow(getActivity(), this);
    }

    private void requestChatToken() {
        // Needs chatPresenter, so initChatPresenter must already have run.
        chatPresenter.requestToken(
                getUser().getUser_uuid(), getUser().getNickname());
    }
    
    private void initHandler() {
        handler = new MessageListHandler(this);
    }

    private void initChatPresenter() {
        chatPresenter = new ChatPresenter(this);
    }

    private void initTopicList() {
        // The adapter starts with an empty list, and updateTopicList replaces its items when
        // called; loadTopics is asked with argument 0.
        List<ChatTopicBean.ChatTopic> list = new ArrayList<>();
        topicAdapter = new HomeChatTopicAdapter(getActivity(), list);
        topicAdapter.setClickListener(this);
        topicListview.setAdapter(topicAdapter);
        chatPresenter.loadTopics(0);
    }

    private void initMessageList() {
        List<ChatMessageExtraBean> list = new ArrayList<>();
        messageAdapter = new HomeChatMessageAdapter(getActivity(), list);
        messageListview.setAdapter(messageAdapter);
        messageAdapter.setClickListener(this);
    }


    private void applyFilter() {
        // Rebuilds filteredMessages from all of allMessages on every call rather than appending.
        // For example, with filterType 3 and stored types [0, 3, 2], only the type 3 message is
        // kept.
        filteredMessages = new ArrayList<>();
        switch (filterType) {
            case 0:
            case 1:
                filterPublic();
                break;
            case 2:
                filterPrivate();
                break;
            case 3:
                filterTopic();
                break;
        }
    }

    private void filterPublic() {
        ChatMessageExtraBean message = null;
        for (int i = 0; i < allMessages.size(); i++) {
            message = allMessages.get(i);
            // Drops private (2) and type 4 messages, so types 0, 1 and 3 all appear in the public
            // view.
            if (message.getType() == 2 || message.getType() == 4) {
                continue;
            } else {
                filteredMessages.add(message);
            }
        }
    }

    private void filterPrivate() {
        ChatMessageExtraBean message = null;
        for (int i = 0; i < allMessages.size(); i++) {
            message = allMessages.get(i);
            // Only type 2, or any type outside 0, 1, 3 and 4, passes this test; it is then kept
            // only if the current user sent or receives it.
            if (message.getType() == 0
                    || message.getType() == 3
                    || message.getType() == 4
                    || message.getType() == 1) {
                continue;
            } else {
                Logger.log(tag, "filter by private from id: " + message.getFromid()
                        + " ,current id: " + getApp().getCurrentUser().getUser_uuid()
                        + " ,from name: " + message.getFromname()
                        + " ,current name: " + getApp().getCurrentUser().getNickname()
                );
                Logger.log(tag, "chat type: " + message.getType());
                // The null checks let a message with no toid be judged by its sender alone. For
                // example, fromid "a", toid "b" and current user "b" is kept, while toid "c" is
                // dropped.
                if ((message.getFromid() != null
                        && message.getFromid().equals(getApp().getCurrentUser().getUser_uuid()))
                        || (message.getToid() != null
                        && message.getToid().equals(getApp().getCurrentUser().getUser_uuid()))) {
                    filteredMessages.add(message);
                }
            }
        }

    }

    private void filterTopic() {
        ChatMessageExtraBean message = null;
        for (int i = 0; i < allMessages.size(); i++) {
            message = allMessages.get(i);
            // Only type 3, or any type outside 0 to 2 and 4, is kept, whoever sent it.
            if (message.getType() == 0
                    || message.getType() == 2
                    || message.getType() == 4
                    || message.getType() == 1) {
                continue;
            } else {
                filteredMessages.add(message);
            }
        }
    }

    private void updateSendTypePopup() {
        // sendType 1 (public with @) and 4 (topic creation) fall to the default and check public.
        switch (sendType) {
            case 0:
                sendTypePopup.checkPublic();
                break;

            case 2:
                sendTypePopup.checkPrivate();
                break;
            case 3:
                sendTypePopup.checkTopic();
                break;
            default:
                sendTypePopup.checkPublic();
                break;
        }
    }

    private void sendTextMessage() {
        // An input of only whitespace is refused here as well as an empty one, if isBlank treats
        // it that way; nothing reaches the presenter in that case.
        if (StringUtil.isBlank(content.getText().toString())) {
            showToast("不能发送空内容哦!");
        } else {
            TextMessage message = new TextMessage(content.getText().toString());
            ChatMessageExtraBean bean = new ChatMessageExtraBean();
            bean.setFromid(getApp().getCurrentUser().getUser_uuid());
            bean.setFromname(getApp().getCurrentUser().getNickname());
            // In public modes the topic block runs second, so if both targets were set the message
            // goes out as type 3, although toid from the @ target stays in the bean. With just
            // atUser set, for example, the bean is type 1 with its toid.
            if (sendType == 0 || sendType == 1) {
                if (atUser != null) {
                    bean.setType(1);
                    bean.setToid(atUser.getUser_uuid());
                    bean.setToname(atUser.getNickname());
                }
                if (selectedTopic != null) {
                    bean.setType(3);
                    bean.setTitleid(selectedTopic.getTopic_id());
                    bean.setTitle(selectedTopic.getTopic_title());
                }
            }
            // A private send needs an @ target and stops with a toast without one, so the input
            // text is kept.
            if (sendType == 2) {
                if (atUser == null) {
                    showToast("先@要发送的用户哦!");
                    return;
                }
                bean.setType(2);
                bean.setToid(atUser.getUser_uuid());
                bean.setToname(atUser.getNickname());
            }
            // A topic send needs a topic. sendTopic, onTopicClick and onExtraTopicClick set
            // one.
            if (sendType == 3) {
                if (selectedTopic == null) {
                    showToast("还没带话题就想发,你咋不上天呢 ╭(╯^╰)╮");
                    return;
                }
                Logger.log(tag, "title id: " + selectedTopic.getTopic_id());
                bean.setType(3);
                bean.setTitleid(selectedTopic.getTopic_id());
                bean.setTitle(selectedTopic.getTopic_title());
            }
            // The bean travels as JSON in the message extra and carries no content; onMessageSent
            // and onMessageReceived parse it back and copy the text from the message itself.
            message.setExtra(JSON.toJSONString(bean));
            chatPresenter.sendMessage(message);
        }
    }

    void refreshMessageList(ChatMessageExtraBean bean) {
        // The bean argument is not used; the adapter is refilled from filteredMessages and the
        // list scrolls to its last row.
        messageAdapter.replaceItems(filteredMessages);
        messageListview.setSelection(messageAdapter.getCount() - 1);
    }

    private void addMessage(ChatMessageExtraBean bean) {
        // allMessages is updated and refiltered before the message is posted, and Handler delivery
        // is queued, so whatever handles message 100 already sees the new filteredMessages.
        Message msg = new Message();
        msg.what = 100;
        msg.obj = bean;
        allMessages.add(bean);
        applyFilter();
        handler.sendMessage(msg);
    }

    private void adjustSpaceViewHeight(){
        // The status bar height is added only on KitKat and above. For example, if dpToPx(45)
        // gives 90 and the status bar is 50 px, the spacer is 140 px tall; below KitKat it is 90
        // px.
        int statusBarHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? ActivityNavigator.getStatusBarHeight(getActivity()) : 0;
        int spaceImageHeight = dpToPx(45.0F);
        int spaceHeight = spaceImageHeight + statusBarHeight;
        RelativeLayout.LayoutParams spaceParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, spaceHeight);
        spaceView.setLayoutParams(spaceParams);
    }

    /*****************************    相关实现   ********************************/

    Handler handler;

    /**
     * Declared as the ChatListener interface, so only its methods are called, though
     * initChatPresenter stores a ChatPresenter.
     */
    ChatListener chatPresenter;

    HomeChatTopicAdapter topicAdapter;

    HomeChatMessageAdapter messageAdapter;

    ChatMessageTypyPopWindow chatTypePopup;

    SendTypePopWindow sendTypePopup;

    /**
     * 0 is public, 1 public with an @ target (sendUser), 2 private, 3 topic and 4 topic creation
     * (setStartTopicMode); sendMessage routes 4 to createTopic and the rest to sendTextMessage.
     */
    int sendType = 0;
    /**
     * Holds every sent and received message in arrival order and is only ever appended to; the
     * filters and showMaxHistory read from it.
     */
    List<ChatMessageExtraBean> allMessages = new ArrayList<>();
    /**
     * applyFilter replaces this reference on each call, and the adapter is given the current list
     * in refreshMessageList.
     */
    List<ChatMessageExtraBean> filteredMessages = new ArrayList<>();
    /**
     * atUser and selectedTopic are set together with sendType by the click and popup callbacks,
     * which clear the other target; sendTextMessage reads both.
     */
    User atUser;
    ChatTopicBean.ChatTopic selectedTopic;
    String chatToken;

    /*****************************  UI控件 ********************************/

    @Bind(R.id.space_view)
    View spaceView;

    /**
     * These fields are null until bindViews runs and are filled by
     * ChatFragmentCategory$$ViewBinder, which depends on their ids and types matching the layout.
     */
    @Bind(R.id.home_chat_list_topic)
    ListView topicListview;

    @Bind(R.id.home_chat_list_topic_public_layout)
    LinearLayout publicPickerLayout;

    @Bind(R.id.home_chat_list_topic_private_layout)
    LinearLayout privatePickerLayout;

    @Bind(R.id.home_chat_list_topic_topic_layout)
    LinearLayout topicPickerLayout;

    @Bind(R.id.home_chat_type_public_icon)
    ImageView publicPickerImage;

    @Bind(R.id.home_chat_type_private_icon)
    ImageView privatePickerImage;

    @Bind(R.id.home_chat_type_topic_icon)
    ImageView topicPickerImage;

    @Bind(R.id.home_chat_message_list)
    ListView messageListview;

    @Bind(R.id.chat_type_layout)
    LinearLayout chatMessageTypeLayout;

    @Bind(R.id.chat_type_img)
    ImageView chatTypeImage;

    @Bind(R.id.chat_type_txt)
    TextView chatTypeTxt;

    @Bind(R.id.chat_type_filter_layout)
    LinearLayout sendTypeLayout;

    @Bind(R.id.send_type_txt) TextView sendTypeTxt;

    @Bind(R.id.message_content)
    EditText content;


    @Bind(R.id.chat_send)
    LinearLayout send;

    /*****************************    重写接口   ********************************/



    @Override
    protected void initData() {
        // Handler and presenter are created before the topic list and token request, because both of
        // those call chatPresenter.
        adjustSpaceViewHeight();
        // Handler and presenter come first because the topic list and the token request both call
        // chatPresenter.
        initHandler();
        initChatPresenter();
        initTopicList();
        initMessageList();
        requestChatToken();
        // The popups take this as their callback and must exist before any menu is shown.
        initChatTypePopup();
    }

    @Override
    public void setAllMode() {
        // Only the label changes; sendType and the targets keep their values.
        sendTypeTxt.setText("@all");
    }

    /**
     * Fills the send-type popup's list with the room's messages, newest first.
     */
    @Override
    public void showMaxHistory() {
        // Reverses a copy so that allMessages keeps its arrival order for the filters.
        List<ChatMessageExtraBean> records = new ArrayList<>(allMessages);
        Collections.reverse(records);
        sendTypePopup.showHistory(records);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void bindViews() {
        // Every view field stays null until this call, so the listener and data setup must come
        // after it.
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initPresenter() {
        // One handler instance serves as the click listener, and as the topic list's item-click
        // listener, for every control in initListeners, which needs it set first.
        clickListener = new ChatFragmentHandler(this);

    }

    @Override
    protected void initListeners() {
        topicListview.setOnItemClickListener(clickListener);
        publicPickerLayout.setOnClickListener(clickListener);
        privatePickerLayout.setOnClickListener(clickListener);
        topicPickerLayout.setOnClickListener(clickListener);
        chatMessageTypeLayout.setOnClickListener(clickListener);
        sendTypeLayout.setOnClickListener(clickListener);
        send.setOnClickListener(clickListener);
    }

    @Override
    public void loadData() {
        // Joins the room through the presenter.
        chatPresenter.joinChatRoom();
    }

    // ChatMessageExtraCallback 接口实现

    @Override
    public void onExtraClick(ChatMessageExtraBean bean) {
        Logger.log(tag, "click name: " + bean.getFromid()
                + " ,current id: " + getApp().getCurrentUser().getUser_uuid());
        // Clicking another user's message makes its sender the @ target and drops any topic, while
        // clicking one's own does nothing; sendType is left unchanged, so in private mode the next
        // send goes to that user.
        if (!bean.getFromid().equals(getApp().getCurrentUser().getUser_uuid())) {
            User user = new User();
            user.setUser_uuid(bean.getFromid());
            user.setNickname(bean.getFromname());
            atUser = user;
            selectedTopic = null;
            sendTypeTxt.setText("@" + user.getNickname());
        }
    }

    @Override
    public void onExtraAtClick(ChatMessageExtraBean bean) {
        // Targets the recipient of the clicked message unless it is the current user, and switches
        // to public mode 0. Because atUser is then set, sendTextMessage still sends type 1 with
        // that toid.
        if (bean.getToid() != null && !bean.getToid().equals(getApp().getCurrentUser().getUser_uuid())) {
            User user = new User();
            user.setUser_uuid(bean.getToid());
            user.setNickname(bean.getToname());
            setSendType(0);
            chatTypeImage.setImageResource(R.mipmap.type_public);
            chatTypeTxt.setText("公屏");
            selectedTopic = null;
            atUser = user;
            sendTypeTxt.setText("@" + user.getNickname());
        }
    }

    /**
     * A topic click reuses the message's topic. It sets sendType 3, clears the @ target, and the
     * label shows the topic title.
     */
    @Override
    public void onExtraTopicClick(ChatMessageExtraBean bean) {
        ChatTopicBean.ChatTopic topic = new ChatTopicBean().new ChatTopic();
        topic.setUser_uuid(bean.getFromid());
        topic.setTopic_id(bean.getTitleid());
        topic.setTopic_title(bean.getTitle());
        setSendType(3);
        chatTypeImage.setImageResource(R.mipmap.type_topic);
        chatTypeTxt.setText("话题");
        selectedTopic = topic;
        atUser = null;
        // The label shows the topic title here, while onTopicClick and sendTopic show the topic
        // id.
        sendTypeTxt.setText("#" + selectedTopic.getTopic_title());
    }

    public void setSendType(int type) {
        sendType = type;
    }

    // TopicClickListener 接口实现


    @Override
    public void onTopicClick(ChatTopicBean.ChatTopic bean) {
        // Copies the three fields into a new ChatTopic instead of keeping the adapter's item, then
        // switches to topic mode 3 and drops any @ target.
        ChatTopicBean.ChatTopic chatTopic = new ChatTopicBean().new ChatTopic();
        chatTopic.setTopic_title(bean.getTopic_title());
        chatTopic.setUser_uuid(bean.getUser_uuid());
        chatTopic.setTopic_id(bean.getTopic_id());
        selectedTopic = chatTopic;
        sendTypeTxt.setText("#" + selectedTopic.getTopic_id());
        setSendType(3);
        chatTypeImage.setImageResource(R.mipmap.type_topic);
        chatTypeTxt.setText("话题");
        atUser = null;
    }

    // 相关UI列表控件事件回调

    @Override
    public void onTopicCreated(MakeTopicBean.TopicBean topicBean) {
        // The topic text in the input is cleared and the new topic is put at the top of the topic
        // list; sendType stays 4, so the next send creates another topic.
        Logger.log(this.tag, "make topic " +
                "bean topic id: " + topicBean.getTopic_id() +
                " ,topic title" + topicBean.getTopic_title());
        content.setText("");
        ChatTopicBean.ChatTopic chatTopic = new ChatTopicBean().new ChatTopic();
        chatTopic.setTopic_id(topicBean.getTopic_id());
        chatTopic.setUser_uuid(topicBean.getUser_uuid());
        chatTopic.setTopic_title(topicBean.getTopic_title());
        topicAdapter.addFirst(chatTopic);
    }

    public void sendUser(User user) {
        sendTypeTxt.setText("@" + user.getNickname());
        // Uses mode 1, while onExtraAtClick uses 0; in sendTextMessage both produce a type 1
        // message to atUser.
        setSendType(1);
        chatTypeImage.setImageResource(R.mipmap.type_public);
        chatTypeTxt.setText("公屏");
        selectedTopic = null;
        atUser = user;
    }

    public void sendTopic(ChatTopicBean.ChatTopic topic) {
        sendTypeTxt.setText("#" + topic.getTopic_id());
        setSendType(3);
        chatTypeImage.setImageResource(R.mipmap.type_topic);
        chatTypeTxt.setText("话题");
        // Keeps the given topic object itself, unlike onTopicClick, which stores a copy.
        selectedTopic = topic;
        atUser = null;
    }



    @Override
    public void onMessageSent(io.rong.imlib.model.Message message) {
        // The input is cleared only once the presenter reports the send, and the sent message then
        // takes the same addMessage path as received ones.
        content.setText("");
        TextMessage messageContent = (TextMessage) message.getContent();
        // The content cast assumes a TextMessage, and the extra must hold the JSON bean written by
        // sendTextMessage.
        ChatMessageExtraBean bean = JSON.parseObject(messageContent.getExtra(), ChatMessageExtraBean.class);
        bean.setContent(messageContent.getContent());
        addMessage(bean);
    }

    @Override
    public void showTip(String message) {
        showToast(message);
    }


    @Override
    public void requestTopicList() {
        // Registers a MessageReceiver built on this view with the presenter.
        chatPresenter.setReceiveListener(new MessageReceiver(this));
    }

    @Override
    public void onMessageReceived(io.rong.imlib.model.Message message) {
        TextMessage textMessage = (TextMessage) message.getContent();
        ChatMessageExtraBean bean = JSON.parseObject(
                textMessage.getExtra(), ChatMessageExtraBean.class);
        Logger.log(tag, "extra " + textMessage.getExtra());
        bean.setContent(textMessage.getContent());
        // Topic messages get only an extra log line; all types go through addMessage the same way.
        if (bean.getType() == 3) {
            Logger.log(tag, "recevier title id: " + bean.getTitleid());
        }
        addMessage(bean);
    }

    @Override
    public void setInputText(String token) {
        // The token is stored, then the presenter is asked to connect with it.
        chatToken = token;
        chatPresenter.connect(token);
    }

    @Override
    public void updateTopicList(List<ChatTopicBean.ChatTopic> list) {
        topicAdapter.replaceItems(list);
    }

    public void updateChatTypeBackground(boolean publicIsSelected,
                                         boolean privateIsSelected,
                                         boolean topicIsSelected) {
        // Each picker gets the selected color when its flag is true and the normal color
        // otherwise, so several could be highlighted at once if several flags are true.
        publicPickerLayout.setBackgroundColor(publicIsSelected
                ? getColor(R.color.home_type_select_selected_bg) : getColor(R.color.home_type_select_normal_bg));
        privatePickerLayout.setBackgroundColor(privateIsSelected ?
                getColor(R.color.home_type_select_selected_bg) : getColor(R.color.home_type_select_normal_bg));
        topicPickerLayout.setBackgroundColor(topicIsSelected ?
                getColor(R.color.home_type_select_selected_bg) : getColor(R.color.home_type_select_normal_bg));
    }

    public void updatePickerIcons(boolean publicPickerSelected, boolean privatePickerSelected,
                                  boolean topicPickerSelected) {
        publicPickerImage.setImageResource(publicPickerSelected ?
                R.mipmap.chat_public_selected : R.mipmap.chat_public_normal);
        privatePickerImage.setImageResource(privatePickerSelected ?
                R.mipmap.chat_private_selected : R.mipmap.chat_private_normal);
        topicPickerImage.setImageResource(topicPickerSelected ?
                R.mipmap.chat_theme_selected : R.mipmap.chat_theme_normal);
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void showAllMessages() {
        // The message is posted without a bean, and selectFilterType(true, false, false) sets
        // filterType back to the same 0.
        setFilterType(0);
        applyFilter();
        handler.sendEmptyMessage(100);
        updatePickerIcons(true, false, false);
        updateChatTypeBackground(true, false, false);
        selectFilterType(true, false, false);
    }

    public void selectFilterType(boolean publicIsSelected, boolean privateIsSelected, boolean topicIsSelected) {
        // The first true flag wins in the order public, private, topic, and all false yields 0.
        // For example, (false, true, true) gives 2.
        int type = 0;
        if (publicIsSelected) {

        } else {
            if (privateIsSelected) {
                type = 2;
            } else {
                if (topicIsSelected) {
                    type = 3;
                }
            }
        }
        setFilterType(type);
    }

    public void showPrivateMessages() {
        setFilterType(2);
        applyFilter();
        handler.sendEmptyMessage(100);
        updatePickerIcons(false, true, false);
        updateChatTypeBackground(false, true, false);
        selectFilterType(false, true, false);
    }

    public void showTopicMessages() {
        setFilterType(3);
        applyFilter();
        handler.sendEmptyMessage(100);
        updatePickerIcons(false, false, true);
        updateChatTypeBackground(false, false, true);
        selectFilterType(false, false, true);
    }

    public void showChatTypeMenu() {
        // The popup is anchored at the chat type layout's left edge, 10 px below its bottom.
        chatTypePopup.show(rootView, Gravity.BOTTOM | Gravity.LEFT,
                chatMessageTypeLayout.getLeft(),
                chatMessageTypeLayout.getBottom() + 10);
    }

    public void showSendTypeMenu() {
        sendTypePopup.show(rootView, Gravity.BOTTOM | Gravity.LEFT,
                sendTypeLayout.getLeft(),
                sendTypeLayout.getBottom() + 10);
        // Runs after show so the checked entry in the popup matches the current sendType.
        updateSendTypePopup();
    }

    public void sendMessage() {
        // The connection is checked before login, so a guest who is offline sees the connection
        // toast first.
        if (RongIMClient.getInstance().getCurrentConnectionStatus()
                != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            showToast("聊天室未连接成功!"
                    + "请检查网络连接或退出程序重新打开连接!");
        } else {
            if (!getApp().isLoggedIn()) {
                showToast("游客无法发送消息,请登录后再发送!");
                return;
            }
            // In topic creation mode the input text becomes a new topic instead of a message.
            if (sendType == 4) {
                createTopic();
            } else {
                sendTextMessage();
            }
        }
    }

    @Override
    public void onChatTypeChanged(int type) {
        // Chat type 0 clears the topic coming from modes 3 or 4, and the @ target coming from 1 or
        // 2. Types 1 and 2 both become private mode 2 and keep atUser, so from mode 1 with a user
        // picked, the next send is private to that user. Type 3 clears both targets.
        switch (type) {
            case 0:
                chatTypeImage.setImageResource(R.mipmap.type_public);
                Logger.log(tag, "CHAT_TYPE_PUBLIC current type: " + sendType);
                if (sendType == 3 || sendType == 4) {
                    sendTypeTxt.setText("@");
                    selectedTopic = null;
                }
                if (sendType == 2 || sendType == 1) {
                    sendTypeTxt.setText("@");
                    atUser = null;

                }
                chatTypeTxt.setText("公屏");
                setSendType(0);
                break;
            case 1:
            case 2:
                chatTypeImage.setImageResource(R.mipmap.type_private);
                chatTypeTxt.setText("私聊");
                Logger.log(tag, "CHAT_TYPE_PRIVATE CHAT_TYPE_AT current type: " + sendType);
                if (sendType == 3 || sendType == 4) {
                    sendTypeTxt.setText("@");
                    selectedTopic = null;
                }
                setSendType(2);
                break;
            case 3:
                Logger.log(tag, "CHAT_TYPE_TOPIC current type: " + sendType);
                chatTypeImage.setImageResource(R.mipmap.type_topic);
                sendTypeTxt.setText("#");
                chatTypeTxt.setText("话题");
                atUser = null;
                selectedTopic = null;
                setSendType(3);
                break;

        }
    }

    public void openLogin() {
        Intent intent = new Intent();
        // The extra flag is read by the login screen; getActivity must be a
        // ParallaxSwipeBackActivity, or the cast fails.
        intent.setClass(getActivity(), LoginActivity.class);
        intent.putExtra("HOME_ACTIVITY_TO_LOGIN", true);
        ActivityNavigator.startActivity((ParallaxSwipeBackActivity) getActivity(), intent);
    }

    public void createTopic() {
        if (StringUtil.isBlank(content.getText().toString())) {
            showToast("你还没有填写要发起的话题!");
        } else {
            // The whole input text is sent as the topic, along with the current user's id;
            // onTopicCreated clears the input once the presenter reports the new topic.
            chatPresenter.addTopic(content.getText().toString(), getApp().getCurrentUser().getUser_uuid());
        }
    }

    @Override
    public void setStartTopicMode() {
        // Only mode and label change; atUser and selectedTopic keep their values, but sendMessage
        // ignores them in mode 4.
        sendTypeTxt.setText("发起");
        setSendType(4);
    }
}
