/*
 * Gson target for a chat_reconnect frame: its type, conversation data, and a message list read
 * from the JSON key "messages". ChatSocket.reconnect stores those messages and passes the
 * conversation's user value to conversation_generate.
 */
package com.velbebex.runorstay.chat.socket;

import java.util.List;

public class ReconnectBean {
    private String type;
    private JoinLeaveBean.ConversationSocketBean conversation;
    private List<MessageBean> messages;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public JoinLeaveBean.ConversationSocketBean getConversation() {
        return conversation;
    }

    public void setConversation(JoinLeaveBean.ConversationSocketBean generate_Conversation) {
        this.conversation = generate_Conversation;
    }

    /**
     * Gson maps by field name, so the JSON key is "messages" whatever this accessor is called.
     */
    public List<MessageBean> getMessage() {
        return messages;
    }

    public void setMessage(List<MessageBean> message) {
        this.messages = message;
    }
}
