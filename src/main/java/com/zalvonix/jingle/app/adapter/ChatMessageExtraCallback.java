package com.zalvonix.jingle.app.adapter;

import com.zalvonix.jingle.app.entity.ChatMessageExtraBean;

/**
 * Callbacks for a click on a chat message's sender, its @ target and its topic. Each receives the
 * message acted on.
 */
public interface ChatMessageExtraCallback {
    void onExtraClick(ChatMessageExtraBean message);
    void onExtraAtClick(ChatMessageExtraBean message);
    void onExtraTopicClick(ChatMessageExtraBean message);

}
