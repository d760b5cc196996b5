/*
 * Keeps one OkHttp WebSocket to the chat server, sends join, leave and send commands on it, and
 * mirrors chat traffic into the local Room tables through MessageDao and ConversationDao,
 * reporting each event to a SocketListener. An outgoing message is first stored as a pending row
 * and then sent. When the server echoes it, the row with the same local_id is deleted, the server
 * copy is inserted, and the next pending row is sent. A join, leave or reconnect built while no
 * socket field is set is held in a field, sent from onOpen, and cleared when the matching reply
 * arrives. On failure the open chat's join or reconnect is rebuilt and start opens a new socket.
 */
package com.velbebex.runorstay.chat.socket;

import android.util.Log;

import com.google.gson.Gson;
import com.velbebex.runorstay.app.RunStayApp;
import com.velbebex.runorstay.chat.AppController;
import com.velbebex.runorstay.chat.Extra;
import com.velbebex.runorstay.chat.activity.model.ChatRoomDatabase;
import com.velbebex.runorstay.chat.activity.model.ConversationDao;
import com.velbebex.runorstay.chat.activity.model.MessageDao;
import com.velbebex.runorstay.chat.success.ServiceCallback;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import retrofit2.Call;

public class ChatSocket extends WebSocketListener {

    /**
     * User id of the logged-in account, read once at construction and stamped as sender on locally
     * stored outgoing rows.
     */
    private final int owner;
    /**
     * Matched against the "type" field of each incoming text frame in onMessage.
     */
    public final static String TYPE_JOIN = "chat_join";
    public final static String TYPE_LEAVE = "chat_leave";
    public final static String TYPE_MESSAGE = "chat_message";
    public final static String TYPE_RECONNECT = "chat_reconnect";


    /**
     * Numeric message kinds carried in Message.type and stored as MessageBean.m_type.
     */
    public final static int MESSAGE_TYPE_TEXT = 1;
    public final static int MESSAGE_TYPE_IMAGE = 2;
    public final static int MESSAGE_TYPE_STICKER = 3;
    public final static int MESSAGE_TYPE_GIPHY = 4;


    /**
     * Built only on the first start, so every later socket reuses the auth token read at that
     * time.
     */
    private Request request;
    private final static long COUNT_TIME = 5000;
    /**
     * Normal-closure status sent back when the server starts closing.
     */
    private final static int CLOSE_STATUS = 1000;
    private OkHttpClient mClient;
    private WebSocket mWebSocketClient;

    /**
     * Commands held until onOpen sends them; each is set back to null when the server's matching
     * reply arrives.
     */
    private Join join;
    private Leave leave;
    private Reconnect reconnect;

    private final MessageDao mWordDao;
    private final ConversationDao conversationDao;

    private final SocketListener socketListener;

    /**
     * Connecting begins inside the constructor, so the listener must be ready for callbacks before
     * the constructor returns. If start throws, the error is only printed and mWebSocketClient
     * stays null.
     */
    public ChatSocket(SocketListener socketListener) {
        this.socketListener = socketListener;
        owner = RunStayApp.instance.getUserLoginData().getId();
        ChatRoomDatabase db = ChatRoomDatabase.getDatabase(RunStayApp.instance);
        mWordDao = db.wordDao();
        conversationDao = db.conversationDao();
        try {
            start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void start() throws IOException {
        String token = RunStayApp.instance.getAuthToken();

        if (request == null)
            request = new Request.Builder()
                    .url(AppController.WEB_SOCKET)
                    .addHeader("Authorization", "Token " + token)
                    .build();

        // The 10-second ping keeps the link alive and lets a dead connection surface as onFailure.
        if (mClient == null) {
            mClient = new OkHttpClient.Builder()
                    .pingInterval(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        // Cancels calls still queued or running on this client's dispatcher before the next socket
        // is opened.
        mClient.dispatcher().cancelAll();
        // Returns at once; the handshake runs in the background and the callbacks below arrive on
        // OkHttp threads.
        mWebSocketClient = mClient.newWebSocket(request, this);
    }


    // sending messages
    public void leave(Long user) {


        // The boolean from send is false when the socket can't take the frame; it is only logged,
        // and in this branch the command is not kept for later.
        if (mWebSocketClient != null) {
            Log.e("socket-message join", mWebSocketClient.send(new Leave(user).getJson()) + "  " + new Leave(user).getJson());
        } else {
            // With no socket, the command waits for the next onOpen.
            leave = new Leave(user);
            Log.e("leave- ----------", new Leave(user).getJson());
        }
    }

    public void join(Long user) {
        if (mWebSocketClient != null) {
            Log.e("socket-message leave", mWebSocketClient.send(new Join(user).getJson()) + "  " + new Join(user).getJson());
        } else {
            join = new Join(user);
            Log.e("join- ----------", new Join(user).getJson());
        }

    }


    public void sendMessage(Message message) {
        if (mWebSocketClient != null) {


            // The pending row must exist before the frame goes out, so that the echo can find it
            // by local_id. With no socket, the message is neither stored nor sent.
            storeSend(message);


            sendToWebSocket(message);


        }
    }

    /**
     * Kept apart from sendMessage so that pending() can resend cached rows without storing them a
     * second time.
     */
    public void sendToWebSocket(Message message) {
        if (mWebSocketClient != null)
            Log.e("socket-message send", mWebSocketClient.send(message.getJson()) + "  " + new Gson().toJson(message));
    }


    public void storeSend(Message message) {

        // The MessageBean constructor marks this row pending.
        MessageBean mb = ChatUtill.message(Long.valueOf(owner), message);

        insert(mb);

        socketListener.onLocalSend(mb);

    }


    @Override
    public void onOpen(WebSocket webSocket, Response response) {


        Log.e("Websocket", "Opened");

        // Only one stored command goes out per open, in the order join, leave, reconnect; the
        // others stay set.
        if (join != null) {
            Log.e("socket-join", webSocket.send(join.getJson()) + "  " + join.getJson());
        } else if (leave != null) {
            Log.e("socket-leave", webSocket.send(leave.getJson()) + "  " + leave.getJson());
        } else if (reconnect != null) {
            Log.e("socket-reconnect", webSocket.send(reconnect.getJson()) + "  " + reconnect.getJson());
        }

        // After the command, the oldest cached pending message is resent.
        pending();
    }


    // receive messages
    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Every frame is parsed twice: first only for its type, then into the bean that matches
        // that type.
        SocketType socketType = new Gson().fromJson(text, SocketType.class);

        Log.e("Receive Message: ", text);

        // Frames without a type, including those carrying only an error, are dropped.
        if (socketType.getType() == null)
            return;


        switch (socketType.getType()) {
            case TYPE_RECONNECT:
                reconnect(new Gson().fromJson(text, ReconnectBean.class));
                // Cleared so that a later onOpen does not send the reconnect again.
                reconnect = null;
                break;
            case TYPE_MESSAGE:

                MessageBean mb = Extra.serverToChatMessageBean(new Gson().fromJson(text, MessageBean.class));

                // message received
                insert_or_delete(mb);
                socketListener.onSend(mb);

                break;

            case TYPE_JOIN:
                socketListener.onJoin(new Gson().fromJson(text, JoinLeaveBean.class));
                join = null;
                break;
            case TYPE_LEAVE:
                socketListener.onLeave(new Gson().fromJson(text, JoinLeaveBean.class));
                leave = null;
                break;

        }


    }

    /**
     * Each message passes through Extra.serverToChatMessageBean before insertAll stores the whole
     * list. Unlike insert, this does not update a conversation per row.
     */
    private void reconnect(ReconnectBean reconnectBean) {
        for (MessageBean s : reconnectBean.getMessage()) {
            Extra.serverToChatMessageBean(s);
        }

        insertAll(reconnectBean.getMessage());

        socketListener.onReconnect(reconnectBean);

        // The first message in the list is applied as the conversation's latest message, or null
        // when the list is empty. With null, the call only fetches a conversation that is not
        // stored yet.
        conversation_generate(reconnectBean.getConversation().getUser(), reconnectBean.getMessage().size() > 0 ? reconnectBean.getMessage().get(0) : null);


    }


    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames are only logged.
        Log.e("Receive Bytes : ", bytes.hex());
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the server's close with 1000, which completes the close handshake.
        webSocket.close(CLOSE_STATUS, null);
        Log.e("Closing Socket : ", code + " / " + reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // Nothing is reopened here; a new socket comes only from onFailure or from a new
        // ChatSocket.
        super.onClosed(webSocket, code, reason);


        Log.e("onClosed", code + "  " + reason + "  " + webSocket.queueSize());

    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Log.e("onFailure", webSocket.queueSize() + "   P");
        try {
            mClient.dispatcher().cancelAll();


            // A chat with no stored message gets a fresh join. Otherwise a reconnect carries the
            // server id of the first row that getLastMessage returns.
            if (socketListener.chat() != 0) {
                List<MessageBean> messages = mWordDao.getLastMessage(socketListener.chat());
                if (messages.size() == 0) {
                    join = new Join(socketListener.chat());
                } else {
                    reconnect = new Reconnect(socketListener.chat(), messages.get(0).getId());
                }
            }

            // The new socket sends the rebuilt command in its onOpen. If a DAO call above throws,
            // the exception is printed and no new socket is started.
            start();
            Log.e("error", "message", t);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Stores the row, then updates its conversation, or fetches the conversation when it is not
     * stored yet.
     */
    void insert(MessageBean message) {

        Log.e("insert", new Gson().toJson(message));


        mWordDao.insert(message);

        conversation(message);
    }

    private void conversation(MessageBean message) {
        if (message == null)
            return;

        conversation_generate(message.getConversation(), message);
    }

    /**
     * If the conversation row is missing, it is fetched asynchronously. On a 200 response it is
     * inserted and the message applied as its latest. Other codes and failures store nothing, so
     * the next message for that conversation tries the fetch again.
     */
    private void conversation_generate(Long conversation, MessageBean message) {
        if (!conversationDao.isConversationById(conversation)) {

            // conversation not stored locally: fetch it from the server
            RunStayApp.Companion.getAppInstance().getApi().conversationWithId(conversation).enqueue(new ServiceCallback<ConversationBean>() {
                @Override
                protected void atResponse(Call<ConversationBean> call, retrofit2.Response<ConversationBean> response) {

                    if (response.code() == 200) {
                        conversationDao.insert(response.body());
                        if (message != null)
                            conversationDao.update(message, ConversationBean.getTimestamp(message), message.getConversation());
                    }

                }

                @Override
                protected void atFailure(Call<ConversationBean> call, Throwable error) {
                }
            });


        } else if (message != null) {
            conversationDao.update(message, ConversationBean.getTimestamp(message), message.getConversation());
        }
    }


    /**
     * A non-null local_id marks the echo of a message sent from this device. For example, for
     * local_id "x" the pending row "x" is deleted, the server copy is inserted, and pending()
     * sends the next cached row.
     */
    void insert_or_delete(MessageBean message) {

        if (message.getLocal_id() != null)
            mWordDao.delete(message.getLocal_id());

        insert(message);

        pending();
    }

    /**
     * Sends the first cached message; its echo calls this again for the next one. The resent
     * message keeps its local_id, so its echo replaces the same row.
     */
    private void pending() {
        // The list is also checked for emptiness before get(0) is read.
        if (mWordDao.isPendingMessages()) {
            List<MessageBean> list = mWordDao.getCache();
            if (!list.isEmpty()) {
                Message message = ChatUtill.message(list.get(0));
                sendToWebSocket(message);
                Log.e("cache message send", new Gson().toJson(message) + " list size: " + list.size());
            }
        }
    }


    void insertAll(List<MessageBean> message) {
        mWordDao.insertAll(message);
    }


    /**
     * 1001 is the going-away status. With the field null, later join and leave calls are stored
     * instead of sent, and sendMessage does nothing.
     */
    public void onDestroy() {
        if (mWebSocketClient != null) {
            mWebSocketClient.close(1001, "Android: User exited the game.");
            mWebSocketClient = null;
        }

    }


}
