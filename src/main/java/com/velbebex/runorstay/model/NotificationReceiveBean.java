/*
 * Fills a bean from a map of strings: instance turns the map into a Gson JSON tree and reads it
 * back, so each key fills the field of the same name. Keys with no such field are dropped, and
 * fields with no key keep 0 or null.
 */
package com.velbebex.runorstay.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.velbebex.runorstay.chat.socket.MessageBean;

import java.util.Map;

public class NotificationReceiveBean {

    private int post_id;
    private String user_id;
    private String type;
    private String thumb;
    private String title;
    private String message;
    private String object;

    public static NotificationReceiveBean instance(Map<String, String> arguments) {
        Gson g = new Gson();
        // The JSON tree step lets Gson do the field matching that would otherwise need a
        // key-by-key copy from the map.
        JsonElement element = g.toJsonTree(arguments);
        return g.fromJson(element, NotificationReceiveBean.class);
    }

    public int getPost_id() {
        return post_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getType() {
        return type;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Parses the object string on every call and builds a new MessageBean each time, so callers
     * should keep the result.
     */
    public MessageBean getObject() {
        Gson g = new Gson();
        return g.fromJson(object, MessageBean.class);
    }
}
