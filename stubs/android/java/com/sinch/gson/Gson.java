/*
 * Stand-in for the Sinch calling SDK (no registry serves it): the Gson copy it bundles as
 * com.sinch.gson, handing toJson and fromJson to the real com.google.gson.Gson.
 */
package com.sinch.gson;

public final class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
