/*
 * Popup that offers three chat message types, one layout for each. A single ChatTypeClickListener
 * serves all three, and selectType forwards a chosen type to the host ChatView and then closes the
 * popup.
 */
package com.zalvonix.jingle.app.ui.view.popwindow;

import android.widget.LinearLayout;

import butterknife.Bind;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.listener.popup.ChatTypeClickListener;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.ChatView;

public class ChatMessageTypyPopWindow extends BasePopWindow {

    //聊天消息的类型选择：公聊、私聊或话题
    @Bind(R.id.type_public)
    LinearLayout typePublic;

    @Bind(R.id.type_private)
    LinearLayout typePrivate;

    @Bind(R.id.type_topic)
    LinearLayout typeTopic;

    public ChatMessageTypyPopWindow(BaseActivity activity, BaseView host) {
        super(activity, host);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_typeselect_main;
    }

    /**
     * The host passed to the constructor must be a ChatView, or the cast in getChatView throws
     * ClassCastException. The popup closes only after the host has been told.
     */
    public void selectType(int chatType) {
        getChatView().onChatTypeChanged(chatType);
        dismiss();
    }

    @Override
    protected void createListener() {
        clickListener = new ChatTypeClickListener(this);
    }

    @Override
    protected void setListeners() {
        typePrivate.setOnClickListener(clickListener);
        typePublic.setOnClickListener(clickListener);
        typeTopic.setOnClickListener(clickListener);
    }

    public ChatView getChatView() {
        return (ChatView) host;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
