/*
 * Leave command for one conversation; Gson writes it as command "leave" plus the conversation id.
 */
package com.velbebex.runorstay.chat.socket;

import com.google.gson.Gson;

public class Leave {
    private final String command = "leave";
    private Long conversation;

    public Leave(Long conversation) {
        this.conversation = conversation;
    }

    public String getJson() {
        return new Gson().toJson(this);
    }

}
