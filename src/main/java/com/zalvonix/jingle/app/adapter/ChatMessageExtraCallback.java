package com.zalvonix.jingle.app.adapter;

import com.zalvonix.jingle.app.entity.ChatMessageExtraBean;

/**
 * Callbacks for click, long-click and double-click on a chat message extra. Each receives the item
 * acted on.
 */
public interface ChatMessageExtraCallback {
    void onExtraClick(ChatMessageExtraBean message);
    void onExtraLongClick(ChatMessageExtraBean message);
    void onExtraDoubleClick(ChatMessageExtraBean message);

}
