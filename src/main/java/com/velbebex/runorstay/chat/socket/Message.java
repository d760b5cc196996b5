/*
 * Outgoing chat frame that Gson serializes as the "send" command. Each non-static field becomes a
 * JSON key: local_id, conversation, message, type, ratio and command. local_id is how a local
 * pending row is matched to the server's echo. The first two constructors create a fresh random id
 * for a new message, while the third keeps a given one.
 */
package com.velbebex.runorstay.chat.socket;

import com.google.gson.Gson;

import java.util.UUID;

public class Message extends Chat {


    /**
     * A random UUID in the first two constructors; the third keeps the caller's id so that a
     * resent cached row keeps its match.
     */
    private String local_id;
    private Long conversation;
    private String message;
    private int type;
    /**
     * Stays 0 when the three-argument constructor is used.
     */
    private float ratio;
    private String command = "send";


    public Message(Long conversation, int type, String message) {
        this.conversation = conversation;
        this.type = type;
        this.message = message;
        local_id = UUID.randomUUID().toString();
    }


    public Message(Long conversation, int type, String message,float ratio) {
        this.conversation = conversation;
        this.type = type;
        this.message = message;
        this.ratio = ratio;
        local_id = UUID.randomUUID().toString();
    }

    /**
     * Used by ChatUtill to rebuild a frame from a stored row.
     */
    public Message(Long conversation, String local_id, int type, String message,float ratio) {
        this.conversation = conversation;
        this.type = type;
        this.message = message;
        this.ratio = ratio;
        this.local_id = local_id;
    }


    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public String getJson() {
        return new Gson().toJson(this);
    }

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public Long getConversation() {
        return conversation;
    }

    public void setConversation(Long conversation) {
        this.conversation = conversation;
    }


    /**
     * Builds a new text message with a fresh local_id and ratio 0.
     */
    public static Message textMessage(Long conversation, String textMessage) {
        return new Message(conversation, ChatSocket.MESSAGE_TYPE_TEXT, textMessage);
    }
}
