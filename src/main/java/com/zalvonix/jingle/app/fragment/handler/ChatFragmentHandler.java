/*
 * Maps clicks in the chat fragment to its category. The three topic layouts switch between
 * private, topic and all messages, and two layouts open the chat-type and send-type menus. Send
 * posts a message only for a logged-in user and opens login otherwise. Item clicks on the topic
 * list are routed by the list's id to a handler with an empty body.
 */
package com.zalvonix.jingle.app.fragment.handler;

import android.view.View;
import android.widget.AdapterView;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.fragment.BaseFragmentCategory;
import com.zalvonix.jingle.app.category.fragment.ChatFragmentCategory;

public class ChatFragmentHandler extends BaseFragmentHandler {

    public ChatFragmentHandler(BaseFragmentCategory fragment) {
        super(fragment);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.home_chat_list_topic_private_layout:
                onPrivateTopicClick();
                break;
            case R.id.home_chat_list_topic_topic_layout:
                onTopicTopicClick();
                break;
            case R.id.home_chat_list_topic_public_layout:
                onPublicTopicClick();
                break;
            case R.id.chat_type_layout:
                onChatTypeClick();
                break;
            case R.id.chat_type_filter_layout:
                onChatTypeFilterClick();
                break;
            case R.id.chat_send:
                onChatSendClick();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Switches on the parent list's id, not on the clicked row, so clicks from any other list
        // are ignored.
        switch (parent.getId()) {
            case R.id.home_chat_list_topic:
                onTopicItemClick(parent,view,position,id);
                break;
        }

    }


    private void onTopicItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    private void onChatTypeClick() {
        getChatFragment().showChatTypeMenu();
    }

    private void onChatTypeFilterClick() {
        getChatFragment().showSendTypeMenu();
    }

    private void onChatSendClick() {
        // Login is checked on every send; a logged-out user is sent to login and the message is
        // not sent.
        if(getChatFragment().getApp().isLoggedIn()){
            getChatFragment().sendMessage();
        }else getChatFragment().openLogin();
    }

    private void onPublicTopicClick() {
        getChatFragment().showAllMessages();
    }

    private void onPrivateTopicClick() {
        getChatFragment().showPrivateMessages();
    }

    private void onTopicTopicClick() {
        getChatFragment().showTopicMessages();
    }

    @Override
    public BaseFragmentCategory getFragment() {
        return getChatFragment();
    }

    public ChatFragmentCategory getChatFragment() {
        // Reads the field through super.getFragment, because the overridden getFragment calls this
        // method and would recurse forever.
        return (ChatFragmentCategory) super.getFragment();
    }

}
