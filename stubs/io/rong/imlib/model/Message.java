// Stand-in for the Rong Cloud IM library (io.rong.imlib), written for this app: only the members the app calls.
package io.rong.imlib.model;

public class Message {

    private final MessageContent content;

    public Message(MessageContent content) {
        this.content = content;
    }

    public MessageContent getContent() {
        return content;
    }
}
