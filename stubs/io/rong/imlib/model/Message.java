// Stand-in for the Rong Cloud IM library (io.rong.imlib), written for this app: only the members the app calls.
package io.rong.imlib.model;

public class Message {

    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String senderUserId;
    private final MessageContent content;

    public Message(Conversation.ConversationType conversationType, String targetId, String senderUserId,
            MessageContent content) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.senderUserId = senderUserId;
        this.content = content;
    }

    public MessageContent getContent() {
        return content;
    }
}
