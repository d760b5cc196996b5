package com.velbebex.runorstay.chat.socket;

import com.google.gson.Gson;

public class Join {
    /**
     * Gson writes this field and conversation as the join request body.
     */
    private final String command = "join";
    private Long conversation;

    public Join(Long conversation) {
        this.conversation = conversation;
    }

    public String getJson() {
        return new Gson().toJson(this);
    }

}
