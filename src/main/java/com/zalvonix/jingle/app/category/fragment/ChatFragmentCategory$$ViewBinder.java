/*
 * Connects each view field of ChatFragmentCategory to its widget in the layout and later detaches
 * them. bind looks up every id inside the given source through the Finder, casts the found View to
 * the field's declared type and stores it on the target; unbind sets the same sixteen fields back
 * to null. bind has to run before the fragment code reads any of these fields, and after unbind
 * they stay null until bind runs again.
 */
package com.zalvonix.jingle.app.category.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dingdan.jingle.R;

/**
 * Typed on T so one binder serves ChatFragmentCategory or any subclass; it writes the target's
 * package-visible fields directly, which works only because it sits in the same package.
 */
public class ChatFragmentCategory$$ViewBinder<T extends ChatFragmentCategory> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // spaceView is declared as a plain View, so unlike every later field it is stored without
        // a castView step.
        view = finder.findRequiredView(source, R.id.space_view, "field 'spaceView'");
        target.spaceView = view;
        view = finder.findRequiredView(source, R.id.home_chat_list_topic, "field 'topicListview'");
        // castView converts the View to the field's type, ListView here; a layout that uses this
        // id for another widget type fails at this step, not later at use.
        target.topicListview = finder.castView(view, R.id.home_chat_list_topic, "field 'topicListview'");
        view = finder.findRequiredView(source, R.id.home_chat_list_topic_public_layout, "field 'publicPickerLayout'");
        target.publicPickerLayout = finder.castView(view, R.id.home_chat_list_topic_public_layout, "field 'publicPickerLayout'");
        view = finder.findRequiredView(source, R.id.home_chat_list_topic_private_layout, "field 'privatePickerLayout'");
        target.privatePickerLayout = finder.castView(view, R.id.home_chat_list_topic_private_layout, "field 'privatePickerLayout'");
        view = finder.findRequiredView(source, R.id.home_chat_list_topic_topic_layout, "field 'topicPickerLayout'");
        target.topicPickerLayout = finder.castView(view, R.id.home_chat_list_topic_topic_layout, "field 'topicPickerLayout'");
        view = finder.findRequiredView(source, R.id.home_chat_type_public_icon, "field 'publicPickerImage'");
        target.publicPickerImage = finder.castView(view, R.id.home_chat_type_public_icon, "field 'publicPickerImage'");
        view = finder.findRequiredView(source, R.id.home_chat_type_private_icon, "field 'privatePickerImage'");
        target.privatePickerImage = finder.castView(view, R.id.home_chat_type_private_icon, "field 'privatePickerImage'");
        view = finder.findRequiredView(source, R.id.home_chat_type_topic_icon, "field 'topicPickerImage'");
        target.topicPickerImage = finder.castView(view, R.id.home_chat_type_topic_icon, "field 'topicPickerImage'");
        view = finder.findRequiredView(source, R.id.home_chat_message_list, "field 'messageListview'");
        target.messageListview = finder.castView(view, R.id.home_chat_message_list, "field 'messageListview'");
        view = finder.findRequiredView(source, R.id.chat_type_layout, "field 'chatMessageTypeLayout'");
        target.chatMessageTypeLayout = finder.castView(view, R.id.chat_type_layout, "field 'chatMessageTypeLayout'");
        view = finder.findRequiredView(source, R.id.chat_type_img, "field 'chatTypeImage'");
        target.chatTypeImage = finder.castView(view, R.id.chat_type_img, "field 'chatTypeImage'");
        view = finder.findRequiredView(source, R.id.chat_type_txt, "field 'chatTypeTxt'");
        target.chatTypeTxt = finder.castView(view, R.id.chat_type_txt, "field 'chatTypeTxt'");
        view = finder.findRequiredView(source, R.id.chat_type_filter_layout, "field 'sendTypeLayout'");
        target.sendTypeLayout = finder.castView(view, R.id.chat_type_filter_layout, "field 'sendTypeLayout'");
        view = finder.findRequiredView(source, R.id.send_type_txt, "field 'sendTypeTxt'");
        target.sendTypeTxt = finder.castView(view, R.id.send_type_txt, "field 'sendTypeTxt'");
        view = finder.findRequiredView(source, R.id.message_content, "field 'content'");
        // content is an EditText; the fragment reads its text for sending and for creating topics.
        target.content = finder.castView(view, R.id.message_content, "field 'content'");
        view = finder.findRequiredView(source, R.id.chat_send, "field 'send'");
        target.send = finder.castView(view, R.id.chat_send, "field 'send'");
    }

    @Override
    public void unbind(T target) {
        // Clears all sixteen references in the order bind set them, so the target holds no views
        // once its layout is gone; a field added to bind needs a matching null line here.
        target.spaceView = null;
        target.topicListview = null;
        target.publicPickerLayout = null;
        target.privatePickerLayout = null;
        target.topicPickerLayout = null;
        target.publicPickerImage = null;
        target.privatePickerImage = null;
        target.topicPickerImage = null;
        target.messageListview = null;
        target.chatMessageTypeLayout = null;
        target.chatTypeImage = null;
        target.chatTypeTxt = null;
        target.sendTypeLayout = null;
        target.sendTypeTxt = null;
        target.content = null;
        target.send = null;
    }
}
