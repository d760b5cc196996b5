package com.velbebex.runorstay.chat.socket;

/**
 * Server socket frame answering a join or leave command (type "chat_join" or "chat_leave" as in
 * ChatSocket), parsed by Gson with field names as the JSON keys. ConversationSocketBean is also
 * the "conversation" of a ReconnectBean.
 */
public class JoinLeaveBean {
    private String type;
    private ConversationSocketBean conversation;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ConversationSocketBean getConversation() {
        return conversation;
    }

    public void setConversation(ConversationSocketBean conversation) {
        this.conversation = conversation;
    }

    /**
     * The conversation a socket frame refers to. ChatSocket.reconnect passes user on as the
     * conversation id to look up, so it is a Long.
     */
    public static class ConversationSocketBean {
        private Long user;

        public Long getUser() {
            return user;
        }

        public void setUser(Long user) {
            this.user = user;
        }
    }
}
