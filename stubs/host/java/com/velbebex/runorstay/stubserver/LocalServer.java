/*
 * Host part (not the app): starts the server replacement once per JVM, on 127.0.0.1, and points
 * the app's address settings at it. It lives in the server's package so that Robolectric leaves it
 * outside its sandbox (see HostRunner): one server for every test and the start driver.
 */
package com.velbebex.runorstay.stubserver;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class LocalServer {
    private static BackendServer server;

    private LocalServer() {
    }

    /** The running server, started on port runorstay.port (a free one when unset) at the first call. */
    public static synchronized BackendServer get() {
        if (server == null) {
            try {
                server = BackendServer.start(Integer.getInteger("runorstay.port", 0));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            String base = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("runorstay.base_url", base);
            System.setProperty("runorstay.web_socket", "ws://127.0.0.1:" + server.port() + "/ws/");
            System.setProperty("runorstay.giphy_url", base + "giphy/v1/");
            System.setProperty("runorstay.blogs_api", base + "blogs/");
            System.setProperty("runorstay.share_url", base + "api/coin/");
        }
        return server;
    }
}
