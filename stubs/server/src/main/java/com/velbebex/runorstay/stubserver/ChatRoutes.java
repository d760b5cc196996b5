// Working replacement of the app's backend, for local runs and tests: the chat (conversations,
// messages, image attachments, the chat WebSocket) and a GIPHY stand-in. BackendServer registers it;
// paths, auth and errors follow BackendServer's conventions.
//
// conversation = {"id","user":{"id","name","image"} (the other member),"message": the last message or null,
//   "timestamp": last activity in epoch ms,"unread": messages to the caller not yet read,"is_block": one of
//   the two blocked the other (v1/block/),"block":{"id" (the block's, for DELETE v1/block/{id}/),"user" (who
//   blocked)} or null, the caller's own block first}
// message = {"id","conversation","user" (sender),"m_type" (1 text, 3 sticker, 4 GIF: "message" is the text or
//   the media URL; 2 image: "image" is its URL),"message","image","ratio","local_id" (the sender's, or null),
//   "timestamp" (UTC, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")}
//
//   GET    /api/chat/conversation/             * ?page=N -> paged [conversation] that have messages, latest activity first
//   GET    /api/chat/conversation/{user id}/   * the conversation with that member, made if there is none -> conversation
//   GET    /api/chat/conversation/detail/{id}/ * conversation; another's or unknown: 404
//   DELETE /api/chat/conversation/detail/{id}/ * deletes that conversation (the app sends its id) and its messages,
//                                               for both members -> 204
//   GET    /api/chat/msg/{conversation id}/    * ?last_id=N -> [message] (a plain list), newest first, 20, older than
//                                               message N when given; the caller's unread messages there become read
//   POST   /api/chat/attachment/               * multipart conversation and an image file (any part name) -> 201
//                                               message, an image message sent as a socket "send" is; blocked: 403
//   WS     /ws/                                  "Authorization: Token <token>" (or Bearer); unknown: 401 at the upgrade.
//          {"command":"send","conversation","type" (1, 3 or 4),"message","ratio","local_id"} -> to every socket of
//            both members {"type":"chat_message", message...}; while a block stands: {"error"} to the sender only
//          {"command":"join"|"leave","conversation"} -> {"type":"chat_join"|"chat_leave","conversation":{"user"}};
//            join reads the conversation, and until leave the messages arriving there are read at once
//          {"command":"reconnect","conversation","message": last id} -> {"type":"chat_reconnect","conversation":
//            {"user"},"messages":[message newer than that, newest first]}; reads the conversation
//          Socket "conversation":{"user"} carries the conversation id: ChatSocket looks it up as one. A bad
//          command or a conversation not the caller's gets {"error"} (no "type", which ChatSocket skips).
//   GET    /giphy/v1/{gifs|stickers}/{trending|search} ?q (search)&offset&limit -> {"data":[{"type","id","title",
//                                               "images":{"original":{"url","width","height"}}}],"pagination":
//                                               {"total_count","count","offset"},"meta":{"status","msg"}}
//   GET    /giphy/media/{name}                   those images, resources giphy/
package com.velbebex.runorstay.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.javalin.Javalin;
import io.javalin.http.Context;
import io.javalin.websocket.WsContext;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ChatRoutes {
    /** ChatSocket and ChatRepository parse message times with this pattern, as UTC. */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final int PAGE_SIZE = 20; // AppController.PAGE_SIZE
    private static final String[] GIPHY = {"hello", "love", "yay"}; // resources giphy/<name>.gif, 48 x 48
    /** The m_type numbers, as ChatSocket.MESSAGE_TYPE_*. */
    private static final int TEXT = 1, IMAGE = 2, STICKER = 3, GIF = 4;

    private static final class Conversation {
        final int id;
        final Store.User a, b;
        long touched = System.currentTimeMillis();
        final List<Msg> messages = new ArrayList<>(); // oldest first

        Conversation(int id, Store.User a, Store.User b) { this.id = id; this.a = a; this.b = b; }

        boolean has(Store.User u) { return u == a || u == b; }

        Store.User other(Store.User u) { return u == a ? b : a; }
    }

    /** type is the m_type; image a file name under the media folder; read: the receiver has seen it. */
    private static final class Msg {
        final int id, type;
        final Conversation c;
        final Store.User from;
        final String text, image, localId, at = TIME.format(Instant.now());
        final float ratio;
        boolean read;

        Msg(int id, Conversation c, Store.User from, int type, String text, String image, float ratio, String localId) {
            this.id = id; this.c = c; this.from = from; this.type = type; this.text = text; this.image = image;
            this.ratio = ratio; this.localId = localId;
        }
    }

    /** An open socket; joined is the conversation it joined, or null. */
    private static final class Socket {
        final WsContext ws;
        final Store.User user;
        final String base;
        Integer joined;

        Socket(WsContext ws, Store.User user, String base) { this.ws = ws; this.user = user; this.base = base; }

        synchronized void send(Object frame) {
            try {
                ws.send(BackendServer.GSON.toJson(frame));
            } catch (RuntimeException closed) {
                // the other side went away meanwhile
            }
        }
    }

    private final BackendServer server;
    private final Store store;                                      // also the lock of the state below
    private final List<Conversation> conversations = new ArrayList<>();
    private final Map<String, Socket> sockets = new HashMap<>();    // session id -> socket
    private int nextId = 1;

    ChatRoutes(Javalin app, BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        app.get("/api/chat/conversation", ctx -> {
            Store.User me = server.auth(ctx);
            List<Conversation> mine;
            synchronized (store) {
                mine = conversations.stream().filter(c -> c.has(me) && !c.messages.isEmpty() && !gone(c.other(me)))
                        .sorted(Comparator.comparingLong(c -> -c.touched)).toList();
            }
            server.sendPage(ctx, mine, server.pageLink(ctx, "/api/chat/conversation/"), c -> conversation(c, me, server.base(ctx)));
        });
        app.get("/api/chat/conversation/detail/{id}", ctx -> {
            Store.User me = server.auth(ctx);
            synchronized (store) {
                BackendServer.send(ctx, 200, conversation(own(me, BackendServer.pathId(ctx, "id")), me, server.base(ctx)));
            }
        });
        app.delete("/api/chat/conversation/detail/{id}", ctx -> {
            Store.User me = server.auth(ctx);
            Conversation c;
            synchronized (store) {
                conversations.remove(c = own(me, BackendServer.pathId(ctx, "id")));
            }
            for (Msg m : c.messages) server.deleteMedia(m.image);
            ctx.status(204);
        });
        app.get("/api/chat/conversation/{user}", this::withUser);
        app.get("/api/chat/msg/{id}", this::messages);
        app.post("/api/chat/attachment", this::attachment);
        app.wsBeforeUpgrade("/ws", ctx -> {
            if (socketUser(ctx.header("Authorization")) == null) throw ApiError.detail(401, "Invalid token.");
        });
        app.ws("/ws", ws -> {
            ws.onConnect(ctx -> {
                Store.User u = socketUser(ctx.header("Authorization"));
                if (u == null) {
                    ctx.closeSession(1008, "Invalid token.");
                    return;
                }
                String host = ctx.header("Host");
                synchronized (store) {
                    sockets.put(ctx.sessionId(), new Socket(ctx, u, "http://" + (BackendServer.blank(host) ? "127.0.0.1:" + server.port() : host)));
                }
            });
            ws.onMessage(ctx -> command(ctx.sessionId(), ctx.message()));
            ws.onClose(ctx -> {
                synchronized (store) {
                    sockets.remove(ctx.sessionId());
                }
            });
        });
        app.get("/giphy/v1/{kind}/{list}", this::giphy);
        app.get("/giphy/media/{name}", ctx -> {
            String name = ctx.pathParam("name");
            byte[] gif = Arrays.stream(GIPHY).anyMatch(g -> name.equals(g + ".gif")) ? BackendServer.resource("/giphy/" + name) : null;
            ctx.contentType("image/gif").result(BackendServer.found(gif));
        });
    }

    /** The caller's unread messages, for auth/init/ "messages_count". */
    int unread(Store.User u) {
        synchronized (store) {
            return conversations.stream().filter(c -> c.has(u) && !gone(c.other(u))).mapToInt(c -> unread(c, u)).sum();
        }
    }

    // ---------------------------------------------------------------- REST

    private void withUser(Context ctx) {
        Store.User me = server.auth(ctx), other = BackendServer.found(store.byId(BackendServer.pathId(ctx, "user")));
        if (other == me) throw ApiError.detail(400, "You cannot chat with yourself.");
        synchronized (store) {
            Conversation c = conversations.stream().filter(x -> x.has(me) && x.has(other)).findFirst().orElse(null);
            if (c == null) conversations.add(c = new Conversation(nextId++, me, other));
            BackendServer.send(ctx, 200, conversation(c, me, server.base(ctx)));
        }
    }

    private void messages(Context ctx) {
        Store.User me = server.auth(ctx);
        int before = BackendServer.queryInt(ctx, "last_id", Integer.MAX_VALUE);
        List<Object> page = new ArrayList<>();
        synchronized (store) {
            Conversation c = own(me, BackendServer.pathId(ctx, "id"));
            for (int i = c.messages.size() - 1; i >= 0 && page.size() < PAGE_SIZE; i--) {
                if (c.messages.get(i).id < before) page.add(message(c.messages.get(i), server.base(ctx)));
            }
            read(c, me);
        }
        BackendServer.send(ctx, 200, page);
    }

    private void attachment(Context ctx) throws IOException {
        Store.User me = server.auth(ctx);
        ApiError.Fields f = new ApiError.Fields();
        String raw = ctx.formParam("conversation");
        int id = 0;
        if (BackendServer.blank(raw)) f.add("conversation", BackendServer.REQUIRED);
        else {
            try {
                id = Integer.parseInt(raw.trim());
            } catch (NumberFormatException e) {
                f.add("conversation", "A valid integer is required.");
            }
        }
        BackendServer.Upload image = BackendServer.upload(ctx, f, ctx.uploadedFileMap().keySet().stream().findFirst().orElse("file"), false);
        f.throwIfAny();
        Conversation c;
        synchronized (store) {
            c = own(me, id);
            if (blocked(c)) throw ApiError.detail(403, "You cannot send messages in a blocked conversation.");
        }
        Msg m = post(c, me, IMAGE, "", server.save(image), 0, null);
        BackendServer.send(ctx, 201, message(m, server.base(ctx)));
    }

    // ---------------------------------------------------------------- socket

    private Store.User socketUser(String header) {
        if (header == null) return null;
        String[] parts = header.trim().split("\\s+", 2);
        return parts.length == 2 && (parts[0].equals("Token") || parts[0].equals("Bearer")) ? store.byToken(parts[1].trim()) : null;
    }

    private void command(String session, String text) {
        Socket s;
        synchronized (store) {
            s = sockets.get(session);
        }
        if (s == null) return;
        JsonObject o;
        try {
            o = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            s.send(BackendServer.map("error", "A command is a JSON object."));
            return;
        }
        String command = string(o, "command");
        Integer id = number(o, "conversation");
        Conversation c = null;
        synchronized (store) {
            for (Conversation x : conversations) if (id != null && x.id == id && x.has(s.user) && !gone(x.other(s.user))) c = x;
        }
        if (c == null) {
            s.send(BackendServer.map("error", "Conversation " + id + " not found."));
            return;
        }
        Map<String, Object> about = BackendServer.map("user", c.id);
        switch (String.valueOf(command)) {
            case "send" -> {
                Integer type = number(o, "type");
                String message = string(o, "message");
                boolean blocked;
                synchronized (store) {
                    blocked = blocked(c);
                }
                if (type == null || type != TEXT && type != STICKER && type != GIF) {
                    s.send(BackendServer.map("error", "type must be 1 (text), 3 (sticker) or 4 (GIF); images go to api/chat/attachment/."));
                } else if (BackendServer.blank(message)) {
                    s.send(BackendServer.map("error", "message may not be blank."));
                } else if (blocked) {
                    s.send(BackendServer.map("error", "You cannot send messages in a blocked conversation."));
                } else {
                    JsonElement ratio = o.get("ratio");
                    post(c, s.user, type, message, null, ratio != null && ratio.isJsonPrimitive() ? ratio.getAsFloat() : 0, string(o, "local_id"));
                }
            }
            case "join", "leave" -> {
                synchronized (store) {
                    if (command.equals("join")) {
                        s.joined = c.id;
                        read(c, s.user);
                    } else if (Integer.valueOf(c.id).equals(s.joined)) s.joined = null;
                }
                s.send(BackendServer.map("type", "chat_" + command, "conversation", about));
            }
            case "reconnect" -> {
                Integer after = number(o, "message");
                List<Object> newer = new ArrayList<>();
                synchronized (store) {
                    for (int i = c.messages.size() - 1; i >= 0 && c.messages.get(i).id > (after == null ? 0 : after); i--) {
                        newer.add(message(c.messages.get(i), s.base));
                    }
                    read(c, s.user);
                }
                s.send(BackendServer.map("type", "chat_reconnect", "conversation", about, "messages", newer));
            }
            default -> s.send(BackendServer.map("error", "Unknown command " + command + "."));
        }
    }

    /**
     * Adds the message and sends it to every socket of both members; it is read at once when a socket
     * of the receiver has joined the conversation.
     */
    private Msg post(Conversation c, Store.User from, int type, String text, String image, float ratio, String localId) {
        List<Socket> to = new ArrayList<>();
        Msg m;
        synchronized (store) {
            m = new Msg(nextId++, c, from, type, text, image, ratio, localId);
            c.messages.add(m);
            c.touched = System.currentTimeMillis();
            for (Socket s : sockets.values()) {
                if (!c.has(s.user)) continue;
                to.add(s);
                if (s.user != from && Integer.valueOf(c.id).equals(s.joined)) m.read = true;
            }
        }
        for (Socket s : to) {
            Map<String, Object> frame = BackendServer.map("type", "chat_message");
            frame.putAll(message(m, s.base));
            s.send(frame);
        }
        return m;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static Integer number(JsonObject o, String key) {
        try {
            String v = string(o, key);
            return v == null ? null : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- state (the caller holds the store lock)

    /** The caller's conversation with this id; 404 when there is none or the other member is gone. */
    private Conversation own(Store.User u, int id) {
        for (Conversation c : conversations) if (c.id == id && c.has(u) && !gone(c.other(u))) return c;
        throw ApiError.detail(404, "Not found.");
    }

    /** Whether the account was deleted. */
    private boolean gone(Store.User u) {
        return store.byId(u.id) != u;
    }

    /** The block between the two, the viewer's own first; null when neither blocked the other. */
    private Store.Block block(Store.User viewer, Store.User other) {
        for (Store.Block b : store.blocksOf(viewer)) if (b.blocked() == other.id) return b;
        for (Store.Block b : store.blocksOf(other)) if (b.blocked() == viewer.id) return b;
        return null;
    }

    private boolean blocked(Conversation c) {
        return block(c.a, c.b) != null;
    }

    private static int unread(Conversation c, Store.User u) {
        return (int) c.messages.stream().filter(m -> m.from != u && !m.read).count();
    }

    private static void read(Conversation c, Store.User u) {
        for (Msg m : c.messages) if (m.from != u) m.read = true;
    }

    private Map<String, Object> conversation(Conversation c, Store.User viewer, String base) {
        Store.User other = c.other(viewer);
        Store.Block b = block(viewer, other);
        return BackendServer.map("id", c.id, "user", BackendServer.map("id", other.id, "name", BackendServer.name(other),
                        "image", BackendServer.imageUrl(other, base)),
                "message", c.messages.isEmpty() ? null : message(c.messages.get(c.messages.size() - 1), base),
                "timestamp", c.touched, "unread", unread(c, viewer), "is_block", b != null,
                "block", b == null ? null : BackendServer.map("id", b.id(), "user", b.owner()));
    }

    private static Map<String, Object> message(Msg m, String base) {
        return BackendServer.map("id", m.id, "conversation", m.c.id, "user", m.from.id, "m_type", m.type,
                "message", m.text, "image", BackendServer.mediaUrl(m.image, base), "ratio", m.ratio,
                "local_id", m.localId, "timestamp", m.at);
    }

    // ---------------------------------------------------------------- GIPHY stand-in

    private void giphy(Context ctx) {
        String kind = ctx.pathParam("kind"), list = ctx.pathParam("list");
        if (!List.of("gifs", "stickers").contains(kind) || !List.of("trending", "search").contains(list)) {
            throw ApiError.detail(404, "Not found.");
        }
        String q = list.equals("search") ? ctx.queryParam("q") : null;
        int offset = Math.max(0, BackendServer.queryInt(ctx, "offset", 0)), limit = Math.max(1, BackendServer.queryInt(ctx, "limit", 25));
        List<String> all = Arrays.stream(GIPHY).filter(g -> BackendServer.matches(g, q)).toList();
        List<Object> data = new ArrayList<>();
        for (String g : all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + limit))) {
            data.add(BackendServer.map("type", kind.equals("gifs") ? "gif" : "sticker", "id", g, "title", g, "images",
                    BackendServer.map("original", BackendServer.map("url", server.base(ctx) + "/giphy/media/" + g + ".gif",
                            "width", "48", "height", "48"))));
        }
        BackendServer.send(ctx, 200, BackendServer.map("data", data, "pagination", BackendServer.map("total_count", all.size(),
                "count", data.size(), "offset", offset), "meta", BackendServer.map("status", 200, "msg", "OK")));
    }
}
