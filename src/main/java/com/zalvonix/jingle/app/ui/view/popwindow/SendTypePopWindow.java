/*
 * Popup of send options for a chat: starting a topic, messaging all users, and showing history
 * records in a list. Clicks on the three actions and on list items all go to one
 * SendTypeClickListener. The action methods forward to the host ChatView, and checkPublic,
 * checkPrivate and checkTopic set which of the two mode actions is visible.
 */
package com.zalvonix.jingle.app.ui.view.popwindow;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.adapter.HomeChatMessageAdapter;
import com.zalvonix.jingle.app.entity.ChatMessageExtraBean;
import com.zalvonix.jingle.app.listener.popup.SendTypeClickListener;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.ChatView;

import java.util.List;

public class SendTypePopWindow extends BasePopWindow {

    //创建讨论组
    @Bind(R.id.make_topic)
    TextView makeTopic;

    //聊天记录
    @Bind(R.id.max_history)
    TextView maxHistory;

    //讨论所有人
    @Bind(R.id.all_user)
    TextView allUser;

    //列表
    @Bind(R.id.history_list)
    ListView listView;


    public SendTypePopWindow(BaseActivity activity, BaseView host) {
        super(activity, host);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_select_main;
    }

    @Override
    protected void createListener() {
        clickListener = new SendTypeClickListener(this);
    }

    @Override
    protected void setListeners() {
        makeTopic.setOnClickListener(clickListener);
        maxHistory.setOnClickListener(clickListener);
        allUser.setOnClickListener(clickListener);
        // The same clickListener object is also set as the item-click listener, so its declared
        // type must implement both listener interfaces.
        listView.setOnItemClickListener(clickListener);
    }

    /**
     * Each action calls the host first. Picking a mode dismisses; the history stays open so that
     * a record can be tapped.
     */
    public void onMakeTopic() {
        getHost().setStartTopicMode();
        dismissPopWindow();
    }

    public void onAllUser() {
        getHost().setAllMode();
        dismissPopWindow();
    }

    public void onMaxHistory() {
        getHost().showMaxHistory();
    }

    /**
     * Lists the records as the message list shows them; their labels act as there.
     */
    public void showHistory(List<ChatMessageExtraBean> records) {
        // Each call builds a fresh adapter that replaces any earlier list. getHost is set as the
        // adapter's click listener, so the host must be a ChatView.
        HomeChatMessageAdapter adapter = new HomeChatMessageAdapter(activity, records);
        adapter.setClickListener(getHost());
        listView.setAdapter(adapter);
    }

    /**
     * A tapped record acts as a tap on its sender.
     */
    public void onHistoryClick(int position) {
        // getItemAtPosition returns the adapter's item, which the cast expects to be a
        // ChatMessageExtraBean as supplied through showHistory.
        getHost().onExtraClick((ChatMessageExtraBean) listView.getItemAtPosition(position));
        dismissPopWindow();
    }

    /**
     * Shows allUser and hides makeTopic. checkPrivate hides both and checkTopic shows only
     * makeTopic, while maxHistory and the list stay as they are.
     */
    public void checkPublic(){
    	allUser.setVisibility(View.VISIBLE);
    	makeTopic.setVisibility(View.GONE);
    }
    
    public void checkPrivate(){
    	allUser.setVisibility(View.GONE);
    	makeTopic.setVisibility(View.GONE);
    }
    
    public void checkTopic(){
    	allUser.setVisibility(View.GONE);
    	makeTopic.setVisibility(View.VISIBLE);
    }
    
    public ChatView getHost() {
        return (ChatView) host;
    }

    public void dismissPopWindow() {
        popupWindow.dismiss();
    }
}
