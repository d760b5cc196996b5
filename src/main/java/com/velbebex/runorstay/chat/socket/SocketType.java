/*
 * Minimal Gson view of any incoming frame, reading only its type and error.
 */
package com.velbebex.runorstay.chat.socket;

public class SocketType {
    private String type;
    private String error;

    public String getType() {
        return this.type;
    }

    public String getError() {
        return error;
    }
}
