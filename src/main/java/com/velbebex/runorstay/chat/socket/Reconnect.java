package com.velbebex.runorstay.chat.socket;

import com.google.gson.Gson;

public class Reconnect {
    /**
     * Gson writes this field, conversation and the id of the last stored message as the
     * reconnect request body; the answer holds the messages after that id.
     */
    private final String command = "reconnect";
    private Long conversation;
    private Long message;

    public Reconnect(Long conversation, Long message) {
        this.conversation = conversation;
        this.message = message;
    }

    public String getJson() {
        return new Gson().toJson(this);
    }

}
