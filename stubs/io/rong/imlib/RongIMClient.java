// Stand-in for the Rong Cloud IM library (io.rong.imlib), written for this app: only the members the app calls.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Does the IM service's work in this process. connect asks the stand-in backend whether it issued
 * the token (GET &lt;jingle.api&gt;im/user?token=T). Chat rooms live in a static map: a room keeps
 * its messages, hands the last ones to a joiner and delivers each sent message to the receive
 * listeners of the room's other members. Callbacks come on the main looper.
 */
public class RongIMClient {

    private static RongIMClient instance;
    private static final Map<String, Room> rooms = new HashMap<String, Room>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String userId;
    private OnReceiveMessageListener receiveListener;

    private static class Room {
        final List<Message> messages = new ArrayList<Message>();
        final List<RongIMClient> members = new ArrayList<RongIMClient>();
    }

    public static synchronized RongIMClient getInstance() {
        if (instance == null) {
            instance = new RongIMClient();
        }
        return instance;
    }

    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        final RongIMClient client = getInstance();
        new Thread(new Runnable() {
            @Override
            public void run() {
                client.checkToken(token == null ? "" : token, callback);
            }
        }, "im-connect").start();
        return client;
    }

    private void checkToken(String token, final ConnectCallback callback) {
        try {
            String base = System.getProperty("jingle.api", "http://api.shop.example:80/");
            HttpURLConnection conn = (HttpURLConnection) new URL(base + "im/user?token="
                    + URLEncoder.encode(token, "UTF-8")).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() != 200) {
                conn.disconnect();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
                        callback.onTokenIncorrect();
                    }
                });
                return;
            }
            final String user = new JSONObject(readAll(conn.getInputStream())).getString("user_uuid");
            conn.disconnect();
            main.post(new Runnable() {
                @Override
                public void run() {
                    userId = user;
                    status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
                    callback.onSuccess(user);
                }
            });
        } catch (IOException | JSONException e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ErrorCode.NETWORK_ERROR);
                }
            });
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), "UTF-8");
        }
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /** Joins (or opens) the room and then hands its last messageCount messages to the receive listener. */
    public void joinExistChatRoom(String roomId, int messageCount, final OperationCallback callback) {
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            postError(callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        final List<Message> history;
        synchronized (rooms) {
            Room room = rooms.get(roomId);
            // A missing room is created here. The Rong library's joinExistChatRoom reports an
            // error for a room that does not exist.
            if (room == null) {
                room = new Room();
                rooms.put(roomId, room);
            }
            if (!room.members.contains(this)) {
                room.members.add(this);
            }
            int from = Math.max(0, room.messages.size() - Math.max(0, messageCount));
            history = new ArrayList<Message>(room.messages.subList(from, room.messages.size()));
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
                for (int i = 0; i < history.size(); i++) {
                    if (receiveListener != null) {
                        receiveListener.onReceived(history.get(i), history.size() - 1 - i);
                    }
                }
            }
        });
    }

    /** Stores the message in the room, delivers it to the room's other members and reports it sent. */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
            String pushContent, String pushData, SendMessageCallback sendCallback,
            final ResultCallback<Message> resultCallback) {
        // type, pushContent, pushData and sendCallback are not used in this stub. The Rong library
        // sends by conversation type, uses the push texts for offline notifications and reports
        // the send outcome to sendCallback.
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            postError(resultCallback, ErrorCode.NOT_CONNECTED);
            return;
        }
        final Message message = new Message(content);
        if (!deliver(targetId, message, this)) {
            postError(resultCallback, ErrorCode.NOT_IN_CHATROOM);
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (resultCallback != null) {
                    resultCallback.onSuccess(message);
                }
            }
        });
    }

    /** Adds the message to the room and hands it to every member but the sender; false if the sender is not in the room. */
    private static boolean deliver(String roomId, final Message message, RongIMClient sender) {
        final List<RongIMClient> recipients = new ArrayList<RongIMClient>();
        synchronized (rooms) {
            Room room = rooms.get(roomId);
            if (room == null) {
                if (sender != null) {
                    return false;
                }
                room = new Room();
                rooms.put(roomId, room);
            }
            if (sender != null && !room.members.contains(sender)) {
                return false;
            }
            room.messages.add(message);
            for (RongIMClient member : room.members) {
                if (member != sender) {
                    recipients.add(member);
                }
            }
        }
        for (final RongIMClient member : recipients) {
            member.main.post(new Runnable() {
                @Override
                public void run() {
                    if (member.receiveListener != null) {
                        member.receiveListener.onReceived(message, 0);
                    }
                }
            });
        }
        return true;
    }

    private void postError(final Object callback, final ErrorCode code) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback instanceof OperationCallback) {
                    ((OperationCallback) callback).onError(code);
                } else if (callback instanceof ResultCallback) {
                    ((ResultCallback<?>) callback).onError(code);
                }
            }
        });
    }

    /** For tests: another user posts content into the room, as the service would deliver it. */
    public static void postToRoomForTest(String roomId, MessageContent content) {
        deliver(roomId, new Message(content), null);
    }

    /** For tests: forgets all rooms and the connected client. */
    public static synchronized void resetForTest() {
        synchronized (rooms) {
            rooms.clear();
        }
        instance = null;
    }

    public enum ErrorCode {
        NETWORK_ERROR, NOT_CONNECTED, NOT_IN_CHATROOM
    }

    public interface ConnectionStatusListener {

        enum ConnectionStatus {
            CONNECTED, DISCONNECTED
        }
    }

    public interface OnReceiveMessageListener {

        /** left: how many more messages follow in this batch. */
        boolean onReceived(Message message, int left);
    }

    public static abstract class OperationCallback {

        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ResultCallback<T> {

        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {

        /** The service did not issue this token. */
        public abstract void onTokenIncorrect();
    }

    /** Type of sendMessage's sixth argument; the app passes null. */
    public static abstract class SendMessageCallback {
    }
}
