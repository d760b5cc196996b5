package com.velbebex.runorstay.chat.success;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;

/**
 * The custom headers of a Sinch video call (also the "public_headers" of a call push): the
 * caller's user id, name and thumbnail, and the credit in minutes the call may last.
 */
public class SinchCustomHeaders {

    private int user;
    private String name;
    private String thumbnail;
    private int credit;

    /**
     * Builds the headers by round-tripping the string map through a Gson tree, so keys must match
     * field names; user and credit arrive as strings and Gson parses them as ints.
     */
    public static SinchCustomHeaders instance(Map<String, String> headers) {
        Gson g = new Gson();
        JsonElement element = g.toJsonTree(headers);
        return g.fromJson(element, SinchCustomHeaders.class);
    }

    public int getUser() {
        return user;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getCredit() {
        return credit;
    }
}
