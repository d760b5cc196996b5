// Working replacement of the app's backend, for local runs and tests.
//
// Listens on 127.0.0.1 only; port = first argument, else -Drunorstay.port, else 8004 (0 = any free port).
// Every path works with or without a leading/trailing slash, as Retrofit sends both forms.
// Authenticated endpoints (*) need "Authorization: Bearer <token>"; a missing or unknown token
// gets 401 {"detail": ...}. Other errors are 400 {"field": ["message"]} or {"detail": "..."}.
//
//   POST  /auth/register/                JSON RegisterParams -> 201 {"Email", "token"}; mails a verification link
//   GET   /auth/email-verify/?token=...  the link in that mail: marks the account verified
//   POST  /auth/resend_email_verify/     JSON {"email"} -> {"msg"}; mails a new link
//   POST  /auth/login/                   JSON {"email","password"} -> {"id","email","f_name","l_name","image","token"}
//   POST  /auth/firebase/login/          JSON {"firebase": ID token, ...} -> same as login (token forms: see firebaseEmail)
//   POST  /auth/request-reset-email/     form email -> {"message"}; mails a numeric code
//   POST  /auth/otp_verification/        JSON {"otp","email"} -> {"message"}; opens a 10-minute window to set the password
//   PUT   /auth/user_password_set/       form password, confirm_password, email -> {"message"}
//   PATCH /auth/delete/                * form is_active=false deletes the account (posts, likes, comments, friendships,
//                                        requests, marks, notifications, featuring too) -> {"is_active"}
//   GET   /auth/init/                  * [{"notification_count": unread notifications, "messages_count": 0}]
//   GET   /auth/notification/          * ?page=N -> paged [{"id","type","title","name","image","user","created_at","post":
//                                        {"id","image","video","date_assurance_card"} or null}], newest first: what "user" did
//                                        to the caller; type 1 sent a stay request, 2 accepted one, 3 liked a post, 4 commented
//                                        (Store.addNotice), 6 marked the caller stay. The rows of a page answered become read.
//   GET   /v1/myinfo/                  * MyProfileResponse; "credit" = the caller's coins (Date Dough), "is_premium" = a membership runs
//   GET   /v1/myinfo/picture/list/     * ?page=N -> paged [{"id","type","description","hastag":[ids],"image","ratio":null,
//                                        "share_count":0,"updated_at","user"}]: the caller's image posts, newest first
//   GET   /v1/myinfo/video/list/       * ?page=N -> paged [{"id","description","video","like_count","comment_count",
//                                        "duration":null,"viewer_count":0}]: the caller's video posts, newest first
//   PUT   /v1/myinfo/                  * multipart first_name, last_name (errors as f_name, l_name), email (unchangeable), the
//                                        basic_info and complete_profile fields, each optional -> MyProfileResponse, ids in "not_so_perfect"
//   GET   /v1/basic_info/              * BasicinfoResponse
//   PATCH /v1/basic_info/              * multipart birth_date, city, state, gender, how_did_you_hear_about_us, location (JSON {"lat","lon"})
//   GET   /v1/not_so_perfect/          * ?page=N&search=text -> {"count","next","previous","results":[{"id","title"}]}
//   GET   /v1/complete_profile/        * {"about_me","id","image","looking_for","not_so_perfect","username"}
//   PATCH /v1/complete_profile/        * multipart about_me, username, looking_for, not_so_perfect (ids), image (file)
//   GET   /media/{name}                  uploaded images and videos, linked as http://<host>/media/<name>; Range requests work
//   GET   /v1/block/                   * ?page=N -> {"count","next","previous","results":[{"id","block","block_at","name","image"}]}
//   POST  /v1/block/                   * form block (user id) -> 201 that result
//   DELETE /v1/block/{id}/             * undoes the caller's block with that id -> 204
//   POST  /v1/report/                  * JSON {"type", "about_more", "reportTo"} -> 201 {"id","about_more","report_at","reportTo","comment","type"}
//   POST  /v1/comment/report/          * the same with "comment" (an existing comment's id, else 400 {"detail"}); "reportTo"
//                                        defaults to the comment's author
//   POST  /v1/contact_us/              * JSON {"name","email","subject","message"} -> 201 the same with "id","created_at"
//   GET   /v1/dating_safety_tip/       * [{"id","title","sub_title","description"}]
//   POST  /v1/create_post/             * multipart type ("I", "V" or "D"), description, hastag (known tag ids, see has_tag)
//                                        and the file for the type: image / video + thumbnail / date_assurance_card -> 201
//                                        {"id","type","description","hastag":[ids],"image","video","thumbnail","date_assurance_card","create_at",...}
//   GET   /v1/home_page/               * ?type=I|V|D&feature=<tag id>&page=N (empty = any) -> {"count","next","previous",
//                                        "results":[post]}, newest first; post = {"id","type","description","create_at",
//                                        "image","video","thumbnail","date_assurance_card","hastag":[{"id","title"}],
//                                        "user":{"user","name","image","email"},"is_like","like_count",
//                                        "liker":[{"user":{"id","name","image","email"}}],"comment_count","share_count",
//                                        "ratio","is_admin_post"}; an email is given only for the caller
//   GET   /v1/post_detail/{id}/        * post
//   GET   /v1/post_like/{id}/          * likes the post for the caller, or takes the like back -> {"islike"}
//   GET   /v1/who_like_post/{id}/      * ?page=N -> {"count","next","previous","results":[{"user","name","image","email"}]}, newest first
//   DELETE /v1/create_post/{id}/       * the caller's own post, with its likes, comments, notifications and files -> 204;
//                                        another's: 403
//   GET   /v1/post_comment/{id}/       * ?page=N -> paged [{"id","comment","create_at","post","user":{"user","name","image",
//                                        "email"}}] of the post, newest first (the app reloads page 1 after posting one)
//   POST  /v1/post_comment/{id}/       * JSON {"comment"} -> 201 that comment; blank: 400 {"comment":[...]}; tells the
//                                        post's owner (type 4), unless it is their own
//   GET   /auth/admin/has_tag/         * ?page=N -> paged [{"id","title"}]: the hashtags posts can carry (Store.tags)
//   POST  /v1/add_tag/{post id}/       * JSON [{"tag": id}, ...] -> 201 {"tag": the last id}: adds known tags to the caller's
//                                        own post (another's: 403); errors are {"detail"}
//   GET   /v1/user_post/{user id}/     * ?type=I|V|D (empty = any)&page=N -> that user's posts as on home_page, newest first
//   GET   /v1/user_detail/{user id}/   * {"user","name","username","image","about_me","birth_date","gender","looking_for",
//                                        "how_did_you_hear_about_us","location","not_so_perfect":[{"id","title"}],"is_premium",
//                                        "credit" and "email" (own only),"is_friend","run_or_stay"}; is_friend: "Friends",
//                                        "Requested" (the caller asked), "Confirm" (they asked the caller) or ""; run_or_stay:
//                                        the caller's mark on them, "R", "S" or ""
//   GET   /v1/friends/                 * ?search=name&page=N -> paged [member], newest friend first;
//                                        member = {"user","name","username","image"}
//   GET   /v1/friends/{user id}/       * ends the friendship -> {}; 404 when not friends
//   POST  /v1/friends_request/         * JSON {"friend": user id} -> 201 {"id","friend","user": member (the caller)}; 400 for
//                                        oneself, a friend, or a request already pending either way
//   GET   /v1/friends_request/         * ?page=N -> paged [{"mutual_friend","profile": member}], requests received, newest first
//   PUT   /v1/friends_request/{user id}/ * JSON {"is_friend": true} accepts that user's request -> {"id","is_friend":true,"profile"}
//   DELETE /v1/friends_request/{user id}/ * declines that user's request or withdraws the caller's -> 204
//   PUT   /v1/run_or_stay/{user id}/   * JSON {"run_or_stay": "R" (run) or "S" (stay)} -> {"run_or_stay"}
//   GET   /v1/stay_user_list_detail/   * ?run_or_stay=1 (run) or 2 (stay)&page=N -> the members the caller marked so, as
//                                        member, newest mark first
//   GET   /v1/search/user/             * ?search=text&page=N -> paged [{"id","f_name","l_name","username","image"}]: the
//                                        other members whose name or username contains the text
//   GET   /v1/search/post/             * ?search=text&page=N -> paged [post] whose description contains it, newest first
//   GET   /v1/search/hastag/           * ?search=text&page=N -> paged [{"id","title"}]
//   GET   /v1/search_member/           * ?birth_date_after&birth_date_before (or start_date&end_date; YYYY-MM-DD, inclusive)
//                                        &gender (M, F, N; B = N)&distances (miles from lat_long_min = latitude,
//                                        lat_long_max = longitude)&page=N -> paged [member]: the other members matching
//                                        every key given (see members()), nearest first
//   GET   /v1/fire/                    * the same keys -> paged [post] of those members, newest first
//   GET   /v1/featured_profile/        * ?page=N -> paged [member]: the members who got featured, newest first
//   POST  /v1/featured/                * form user (the caller's own id) -> {"message"}; features the caller for 1 coin
//                                        of "credit"; too few: 400 {"detail"}; already featured: 400 {"detail"}
//   GET   /blogs/                        the blog feed (runorstay.blogs_api): [{"title","author_name","post_modified"
//                                        ("yyyy-MM-dd HH:mm:ss"),"image","post_content" (HTML)}], newest first, from
//                                        resources blogs/N.html (header lines title/author/modified, a blank line, HTML)
//   GET   /blogs/placeholder.png         the blog posts' image
//   Purchases (coins, membership, shop items) and referral links, api/coin/...: see CoinRoutes.
//   /api/chat/..., WS /ws/, /giphy/...     the chat, its WebSocket and a GIPHY stand-in: see ChatRoutes
// "paged" = {"count","next","previous","results"}, 20 a page, next/previous absolute links keeping the query.
// Searches ignore case; an empty one matches all.
// "feature" is a hashtag id: the app's New Member Shoutout and Date Recap tabs ask for feature 2 and 3, and
// their posts carry the tag whose title contains the tab's name (has_tag: 2 "New Member Shoutout", 3 "Date Recap").
// The "id" part the app sends with PATCH requests is ignored: the token decides whose profile changes.
//
// Outbox: mail is written as one .txt file per message into -Drunorstay.outbox if set, else into a
// fresh temp folder (runorstay-server-*/outbox) printed at start-up and returned by outboxDir().
// Uploaded images and videos (up to 100 MB each) go to -Drunorstay.media, else the same temp folder's media/.
package com.velbebex.runorstay.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.javalin.Javalin;
import io.javalin.config.SizeUnit;
import io.javalin.http.Context;
import io.javalin.http.HttpResponseException;
import io.javalin.http.UploadedFile;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class BackendServer implements AutoCloseable {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern USERNAME = Pattern.compile("^[\\w.@+-]{1,150}$");
    private static final Pattern MEDIA_NAME = Pattern.compile("^[a-f0-9]+\\.[a-z0-9]+$");
    private static final Map<String, String> MEDIA_TYPES = Map.of("jpg", "image/jpeg", "png", "image/png",
            "gif", "image/gif", "webp", "image/webp", "mp4", "video/mp4", "mov", "video/quicktime",
            "3gp", "video/3gpp", "webm", "video/webm", "mkv", "video/x-matroska");
    private static final String BAD_IMAGE = "Upload a valid image. The file you uploaded was either not an image or a corrupted image.";
    private static final int PAGE_SIZE = 20;
    static final String REQUIRED = "This field is required.";
    private static final String BLANK = "This field may not be blank.";
    private static final List<Map<String, Object>> SAFETY_TIPS = new ArrayList<>();
    static {
        String[][] tips = {
            {"Before you meet", "Get to know them here first", "Chat in the app for a while before you share your number or social accounts."},
            {"Before you meet", "Look them up", "A video call or a quick search helps you check that the person is who they say they are."},
            {"On the date", "Meet in public", "Choose a busy public place for the first few dates, never your home or theirs."},
            {"On the date", "Tell a friend", "Let a friend know where you are going, who you are meeting and when you expect to be back."},
            {"On the date", "Get there and back on your own", "Keep control of your own transport so you can leave whenever you want."},
            {"Protect yourself", "Never send money", "Do not send money or financial details to someone you have only met online, whatever the story."},
            {"Protect yourself", "Report and block", "If someone makes you uncomfortable, report them and block them; we review every report."},
        };
        for (int i = 0; i < tips.length; i++) {
            SAFETY_TIPS.add(map("id", i + 1, "title", tips[i][0], "sub_title", tips[i][1], "description", tips[i][2]));
        }
    }

    /** The blog feed: {title, author, "yyyy-MM-dd HH:mm:ss", HTML} from resources blogs/1.html, 2.html, ..., newest first. */
    private static final List<String[]> BLOGS = new ArrayList<>();
    static {
        for (int i = 1; ; i++) {
            byte[] file = resource("/blogs/" + i + ".html");
            if (file == null) break;
            String[] headAndBody = new String(file, StandardCharsets.UTF_8).split("\r?\n\r?\n", 2);
            Map<String, String> head = new HashMap<>();
            for (String line : headAndBody[0].split("\r?\n")) head.put(line.substring(0, line.indexOf(':')), line.substring(line.indexOf(':') + 1).trim());
            BLOGS.add(new String[]{head.get("title"), head.get("author"), head.get("modified"), headAndBody[1].trim()});
        }
        BLOGS.sort((a, b) -> b[2].compareTo(a[2]));
    }
    /** The query keys of the member filter (v1/search_member/, v1/fire/), kept in next/previous links. */
    private static final String[] MEMBER_FILTER = {"birth_date_after", "birth_date_before", "start_date", "end_date",
            "gender", "lat_long_min", "lat_long_max", "distances"};
    /** What POST v1/featured/ costs, in coins (MyProfileResponse "credit"): the app shows no price. */
    private static final int FEATURE_PRICE = 1;

    private final Javalin app;
    private final Store store = new Store();
    private final Outbox outbox;
    private final Path outboxDir, mediaDir;

    private BackendServer(Path outboxDir, Path mediaDir) {
        this.outboxDir = outboxDir;
        this.mediaDir = mediaDir;
        this.outbox = new Outbox(outboxDir);
        this.app = Javalin.create(config -> {
            config.showJavalinBanner = false;
            config.router.ignoreTrailingSlashes = true;
            config.router.treatMultipleSlashesAsSingleSlash = true;
            config.jetty.multipartConfig.maxFileSize(100, SizeUnit.MB);
            config.jetty.multipartConfig.maxTotalRequestSize(110, SizeUnit.MB);
        });
        ChatRoutes chat = new ChatRoutes(app, this, store);
        app.post("/auth/register", this::register);
        app.get("/auth/email-verify", this::followVerifyLink);
        app.post("/auth/resend_email_verify", this::resendVerification);
        app.post("/auth/login", this::login);
        app.post("/auth/firebase/login", this::firebaseLogin);
        app.post("/auth/request-reset-email", this::requestReset);
        app.post("/auth/otp_verification", this::verifyOtp);
        app.put("/auth/user_password_set", this::setPassword);
        app.patch("/auth/delete", this::deleteAccount);
        app.get("/v1/myinfo", ctx -> send(ctx, 200, myInfo(auth(ctx), base(ctx))));
        app.put("/v1/myinfo", this::putMyInfo);
        app.get("/v1/basic_info", ctx -> send(ctx, 200, basicInfo(auth(ctx))));
        app.patch("/v1/basic_info", this::patchBasicInfo);
        app.get("/v1/not_so_perfect", this::notSoPerfect);
        app.get("/v1/complete_profile", ctx -> send(ctx, 200, completeProfile(auth(ctx), base(ctx))));
        app.patch("/v1/complete_profile", this::patchCompleteProfile);
        app.get("/media/{name}", this::media);
        app.get("/v1/block", this::blockList);
        app.post("/v1/block", this::block);
        app.delete("/v1/block/{id}", this::unblock);
        app.post("/v1/report", ctx -> report(ctx, false));
        app.post("/v1/comment/report", ctx -> report(ctx, true));
        app.post("/v1/contact_us", this::contactUs);
        app.get("/v1/dating_safety_tip", ctx -> {
            auth(ctx);
            send(ctx, 200, SAFETY_TIPS);
        });
        app.post("/v1/create_post", this::createPost);
        app.get("/v1/home_page", this::homePage);
        app.delete("/v1/create_post/{id}", this::deletePost);
        app.get("/v1/post_detail/{id}", ctx -> {
            Store.User u = auth(ctx);
            Store.Post p = post(ctx);
            synchronized (store) {
                send(ctx, 200, postResult(p, u, base(ctx)));
            }
        });
        app.get("/v1/post_like/{id}", ctx -> {
            Store.User u = auth(ctx);
            send(ctx, 200, map("islike", store.toggleLike(post(ctx), u)));
        });
        app.get("/v1/who_like_post/{id}", ctx -> {
            Store.User u = auth(ctx);
            Store.Post p = post(ctx);
            List<Store.User> likers;
            synchronized (store) {
                likers = new ArrayList<>(p.likers());
            }
            Collections.reverse(likers);
            sendPage(ctx, likers, base(ctx) + "/v1/who_like_post/" + p.id() + "/?page=", l -> person(l, u, "user", base(ctx)));
        });
        app.get("/v1/user_post/{id}", this::userPosts);
        app.get("/v1/user_detail/{id}", this::userDetail);
        app.get("/v1/friends", this::friends);
        app.get("/v1/friends/{id}", this::unfriend);
        app.post("/v1/friends_request", this::sendRequest);
        app.get("/v1/friends_request", ctx -> {
            Store.User u = auth(ctx);
            sendPage(ctx, store.requestsTo(u), pageLink(ctx, "/v1/friends_request/"),
                    l -> map("mutual_friend", store.mutualFriends(u, l.from()), "profile", member(l.from(), base(ctx))));
        });
        app.put("/v1/friends_request/{id}", this::acceptRequest);
        app.delete("/v1/friends_request/{id}", this::removeRequest);
        app.put("/v1/run_or_stay/{user}", this::runOrStay);
        app.get("/v1/stay_user_list_detail", this::markedUsers);
        app.get("/v1/search/user", this::searchUsers);
        app.get("/v1/search/post", ctx -> {
            Store.User u = auth(ctx);
            String search = ctx.queryParam("search");
            List<Store.Post> all = store.posts().stream().filter(p -> matches(p.description(), search)).toList();
            sendPage(ctx, all, pageLink(ctx, "/v1/search/post/", "search"), p -> postResult(p, u, base(ctx)));
        });
        app.get("/v1/search/hastag", ctx -> {
            auth(ctx);
            String search = ctx.queryParam("search");
            List<Integer> all;
            synchronized (store) {
                all = store.tags.keySet().stream().filter(id -> matches(store.tags.get(id), search)).toList();
            }
            sendPage(ctx, all, pageLink(ctx, "/v1/search/hastag/", "search"), id -> map("id", id, "title", store.tags.get(id)));
        });
        app.get("/v1/post_comment/{id}", ctx -> {
            Store.User u = auth(ctx);
            Store.Post p = post(ctx);
            sendPage(ctx, store.comments(p), base(ctx) + "/v1/post_comment/" + p.id() + "/?page=", c -> comment(c, u, base(ctx)));
        });
        app.post("/v1/post_comment/{id}", this::addComment);
        app.get("/v1/search_member", ctx -> {
            Store.User me = auth(ctx);
            sendPage(ctx, members(ctx, me), pageLink(ctx, "/v1/search_member/", MEMBER_FILTER), u -> member(u, base(ctx)));
        });
        app.get("/v1/fire", ctx -> {
            Store.User me = auth(ctx);
            Set<Store.User> users = new HashSet<>(members(ctx, me));
            List<Store.Post> all = store.posts().stream().filter(p -> users.contains(p.owner())).toList();
            sendPage(ctx, all, pageLink(ctx, "/v1/fire/", MEMBER_FILTER), p -> postResult(p, me, base(ctx)));
        });
        app.get("/v1/featured_profile", ctx -> {
            auth(ctx);
            sendPage(ctx, store.featured(), pageLink(ctx, "/v1/featured_profile/"), u -> member(u, base(ctx)));
        });
        app.post("/v1/featured", this::feature);
        app.get("/blogs", ctx -> send(ctx, 200, BLOGS.stream().map(b -> map("author_name", b[1], "image",
                base(ctx) + "/blogs/placeholder.png", "post_content", b[3], "post_modified", b[2], "title", b[0])).toList()));
        app.get("/blogs/placeholder.png", ctx -> ctx.contentType("image/png").result(resource("/blogs/placeholder.png")));
        app.get("/auth/admin/has_tag", ctx -> {
            auth(ctx);
            List<Integer> all;
            synchronized (store) {
                all = List.copyOf(store.tags.keySet());
            }
            sendPage(ctx, all, pageLink(ctx, "/auth/admin/has_tag/"), id -> map("id", id, "title", store.tags.get(id)));
        });
        app.post("/v1/add_tag/{id}", this::addTags);
        app.get("/v1/myinfo/picture/list", ctx -> myMedia(ctx, false));
        app.get("/v1/myinfo/video/list", ctx -> myMedia(ctx, true));
        app.get("/auth/notification", ctx -> {
            Store.User u = auth(ctx);
            sendPage(ctx, store.notices(u), pageLink(ctx, "/auth/notification/"), n -> {
                n.read = true;
                return notice(n, base(ctx));
            });
        });
        app.get("/auth/init", ctx -> {
            Store.User u = auth(ctx);
            send(ctx, 200, List.of(map("notification_count", store.unread(u), "messages_count", chat.unread(u))));
        });
        new CoinRoutes(this, store).register(app);

        app.exception(ApiError.class, (e, ctx) -> send(ctx, e.status, e.body));
        app.exception(HttpResponseException.class, (e, ctx) -> send(ctx, e.getStatus(), Map.of("detail", e.getMessage())));
        app.exception(Exception.class, (e, ctx) -> {
            if (String.valueOf(e.getMessage()).contains(" exceeds max")) { // Jetty's multipart limits
                send(ctx, 413, Map.of("detail", "Upload too large: at most 100 MB a file, 110 MB in all."));
                return;
            }
            e.printStackTrace();
            send(ctx, 500, Map.of("detail", "Internal server error."));
        });
        app.error(404, ctx -> {
            if (!String.valueOf(ctx.res().getContentType()).startsWith("application/json")) {
                send(ctx, 404, Map.of("detail", "Not found."));
            }
        });
    }

    /** Starts on 127.0.0.1:port (0 = a free port), with mail and uploads in the given folders. */
    public static BackendServer start(int port, Path outboxDir, Path mediaDir) throws IOException {
        Files.createDirectories(outboxDir);
        Files.createDirectories(mediaDir);
        BackendServer server = new BackendServer(outboxDir, mediaDir);
        server.app.start("127.0.0.1", port);
        return server;
    }

    /** Starts on 127.0.0.1:port, folders from -Drunorstay.outbox / -Drunorstay.media or a fresh temp folder. */
    public static BackendServer start(int port) throws IOException {
        String outbox = System.getProperty("runorstay.outbox"), media = System.getProperty("runorstay.media");
        Path temp = outbox == null || media == null ? Files.createTempDirectory("runorstay-server-") : null;
        return start(port, outbox != null ? Path.of(outbox) : temp.resolve("outbox"),
                media != null ? Path.of(media) : temp.resolve("media"));
    }

    public int port() { return app.port(); }

    public Path outboxDir() { return outboxDir; }

    public Path mediaDir() { return mediaDir; }

    public void stop() { app.stop(); }

    @Override
    public void close() { stop(); }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("runorstay.port", 8004);
        BackendServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Backend replacement on http://127.0.0.1:" + server.port() + "/");
        System.out.println("Outbox (verification links, reset codes): " + server.outboxDir().toAbsolutePath());
        System.out.println("Uploaded media: " + server.mediaDir().toAbsolutePath());
    }

    // ---------------------------------------------------------------- accounts

    private void register(Context ctx) {
        JsonObject b = jsonBody(ctx);
        String email = email(str(b, "email"));
        String fName = str(b, "f_name", "first_name"), lName = str(b, "l_name", "last_name");
        String password = str(b, "password"), confirm = str(b, "confirm_password");
        ApiError.Fields f = new ApiError.Fields();
        if (email == null) f.add("email", REQUIRED);
        else if (!EMAIL.matcher(email).matches()) f.add("email", "Enter a valid email address.");
        checkName(f, "f_name", fName, true);
        checkName(f, "l_name", lName, true);
        checkNewPassword(f, password, confirm);
        if (email != null && !f.has("email") && store.find(email) != null) {
            f.add("email", "user with this email already exists.");
        }
        f.throwIfAny();
        Store.User u = store.create(email, fName.trim(), lName.trim(), password, false);
        mailVerifyLink(u, base(ctx));
        send(ctx, 201, map("Email", u.email, "token", store.issueToken(u)));
    }

    private void followVerifyLink(Context ctx) {
        Store.User u = store.followVerifyLink(ctx.queryParam("token"));
        ctx.contentType("text/html; charset=utf-8").status(u == null ? 400 : 200).result(u == null
                ? "<h1>This verification link is invalid or was already used.</h1>"
                : "<h1>Email " + u.email.replace("&", "&amp;").replace("<", "&lt;") + " verified.</h1><p>You can log in to the app now.</p>");
    }

    private void resendVerification(Context ctx) {
        String email = email(str(jsonBody(ctx), "email"));
        if (email == null) throw ApiError.field("email", REQUIRED);
        Store.User u = store.find(email);
        if (u == null) throw ApiError.field("email", "No account with this email.");
        if (u.verified) throw ApiError.field("email", "This email is already verified.");
        mailVerifyLink(u, base(ctx));
        send(ctx, 200, map("msg", "Verification email sent to " + u.email + "."));
    }

    private void login(Context ctx) {
        JsonObject b = jsonBody(ctx);
        String email = email(str(b, "email")), password = str(b, "password");
        ApiError.Fields f = new ApiError.Fields();
        if (email == null) f.add("email", REQUIRED);
        if (password == null || password.isEmpty()) f.add("password", REQUIRED);
        f.throwIfAny();
        Store.User u = store.find(email);
        if (u == null) throw ApiError.field("email", "No account with this email.");
        String hash;
        boolean verified;
        synchronized (store) {
            hash = u.passwordHash;
            verified = u.verified;
        }
        if (!Store.matches(password, hash)) throw ApiError.field("password", "Incorrect password.");
        if (!verified) throw ApiError.field("email", "Verify your email (check junk/spam folder)");
        send(ctx, 200, loginAnswer(u, base(ctx)));
    }

    private void firebaseLogin(Context ctx) {
        String token = str(jsonBody(ctx), "firebase");
        if (blank(token)) throw ApiError.field("firebase", REQUIRED);
        String[] identity = firebaseIdentity(token.trim());
        Store.User u = store.find(identity[0]);
        if (u == null) {
            String name = identity[1] != null ? identity[1] : identity[0].substring(0, identity[0].indexOf('@'));
            int space = name.indexOf(' ');
            try {
                u = store.create(identity[0], space < 0 ? name : name.substring(0, space),
                        space < 0 ? "" : name.substring(space + 1), null, true);
            } catch (ApiError raced) {
                u = store.find(identity[0]);
            }
        }
        synchronized (store) {
            u.verified = true; // the sign-in provider vouches for the address
        }
        send(ctx, 200, loginAnswer(u, base(ctx)));
    }

    /**
     * The app's Google/Facebook sign-in SDKs are stand-ins, so no signature is checked. Accepted:
     * a plain email address ("alice@example.com"), or a JWT-shaped ID token (header.payload[.signature],
     * base64url) whose payload has "email" and optionally "name" and "exp" (seconds; expired is refused).
     * Returns {email, name-or-null}.
     */
    static String[] firebaseIdentity(String token) {
        if (EMAIL.matcher(token).matches()) return new String[]{email(token), null};
        String[] parts = token.split("\\.");
        if (parts.length == 2 || parts.length == 3) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                String email = email(str(claims, "email"));
                if (claims.has("exp") && claims.get("exp").getAsLong() < Instant.now().getEpochSecond()) {
                    throw ApiError.field("firebase", "Firebase ID token has expired.");
                }
                if (email != null && EMAIL.matcher(email).matches()) {
                    return new String[]{email, blank(str(claims, "name")) ? null : str(claims, "name").trim()};
                }
            } catch (IllegalArgumentException | IllegalStateException e) {
                // not base64url JSON: falls through to the error below
            }
        }
        throw ApiError.field("firebase", "Invalid Firebase ID token.");
    }

    private void requestReset(Context ctx) {
        String email = email(ctx.formParam("email"));
        if (email == null) throw ApiError.field("email", REQUIRED);
        Store.User u = store.find(email);
        if (u == null) throw ApiError.field("email", "No account with this email.");
        String code = store.newResetCode(u);
        outbox.send(u.email, "reset-code", "Your Run or Stay password reset code",
                "Hi " + u.fName + ",\n\nYour password reset code is: " + code
                        + "\n\nIt expires in 10 minutes. If you did not ask for it, ignore this mail.");
        send(ctx, 200, map("message", "We have sent you a code to reset your password."));
    }

    private void verifyOtp(Context ctx) {
        JsonObject b = jsonBody(ctx);
        String email = email(str(b, "email")), otp = str(b, "otp");
        ApiError.Fields f = new ApiError.Fields();
        if (email == null) f.add("email", REQUIRED);
        if (blank(otp)) f.add("otp", REQUIRED);
        f.throwIfAny();
        if (!store.checkResetCode(email, otp.trim())) throw ApiError.field("otp", "Invalid or expired OTP.");
        send(ctx, 200, map("message", "OTP verified. Choose a new password."));
    }

    private void setPassword(Context ctx) {
        String email = email(ctx.formParam("email"));
        String password = ctx.formParam("password"), confirm = ctx.formParam("confirm_password");
        ApiError.Fields f = new ApiError.Fields();
        if (email == null) f.add("email", REQUIRED);
        checkNewPassword(f, password, confirm);
        f.throwIfAny();
        if (!store.resetPassword(email, password)) {
            throw ApiError.detail(400, "Verify the code sent to your email before setting a new password.");
        }
        send(ctx, 200, map("message", "Password changed successfully. Please log in."));
    }

    private void deleteAccount(Context ctx) {
        Store.User u = auth(ctx);
        String active = ctx.formParam("is_active");
        if (active == null) throw ApiError.field("is_active", REQUIRED);
        if (!active.equalsIgnoreCase("true") && !active.equalsIgnoreCase("false")) {
            throw ApiError.field("is_active", "Must be a valid boolean.");
        }
        boolean keep = Boolean.parseBoolean(active);
        if (!keep) {
            for (Store.Post p : store.delete(u)) deleteMedia(p);
            deleteMedia(u.image);
        }
        send(ctx, 200, map("is_active", keep));
    }

    // ---------------------------------------------------------------- profile

    private void patchBasicInfo(Context ctx) {
        Store.User u = auth(ctx);
        ApiError.Fields f = new ApiError.Fields();
        Consumer<Store.User> apply = basicFields(f, form(ctx));
        f.throwIfAny();
        synchronized (store) {
            apply.accept(u);
        }
        send(ctx, 200, basicInfo(u));
    }

    /** Checks the basic-info fields the form has and returns what sets them; a field left out stays as it is. */
    private static Consumer<Store.User> basicFields(ApiError.Fields f, Map<String, String> form) {
        String birth = form.get("birth_date"), gender = form.get("gender"), heard = form.get("how_did_you_hear_about_us");
        String city = form.get("city"), state = form.get("state"), location = form.get("location");
        if (birth != null) {
            try {
                if (LocalDate.parse(birth.trim()).isAfter(LocalDate.now())) f.add("birth_date", "Birth date cannot be in the future.");
            } catch (DateTimeParseException e) {
                f.add("birth_date", "Date has wrong format. Use one of these formats instead: YYYY-MM-DD.");
            }
        }
        if (gender != null && gender.isBlank()) f.add("gender", BLANK);
        if (heard != null && heard.isBlank()) f.add("how_did_you_hear_about_us", BLANK);
        if (city != null && city.length() > 100) f.add("city", "Ensure this field has no more than 100 characters.");
        if (state != null && state.length() > 100) f.add("state", "Ensure this field has no more than 100 characters.");
        JsonObject loc = location == null ? null : jsonObject(location);
        Double lat = location == null ? null : coordinate(f, loc, "lat", 90), lon = location == null ? null : coordinate(f, loc, "lon", 180);
        return u -> {
            if (birth != null) u.birthDate = birth.trim();
            if (gender != null) u.gender = gender.trim();
            if (heard != null) u.howDidYouHearAboutUs = heard.trim();
            if (city != null) u.city = city.trim();
            if (state != null) u.state = state.trim();
            if (location != null) { u.lat = lat; u.lon = lon; }
        };
    }

    private static Double coordinate(ApiError.Fields f, JsonObject loc, String key, double limit) {
        JsonElement v = loc == null ? null : loc.get(key);
        if (v == null || v.isJsonNull()) {
            f.add(key, REQUIRED);
            return null;
        }
        try {
            double d = v.getAsDouble();
            if (Double.isFinite(d) && Math.abs(d) <= limit) return d;
            f.add(key, "Ensure this value is between -" + (int) limit + " and " + (int) limit + ".");
        } catch (RuntimeException e) {
            f.add(key, "A valid number is required.");
        }
        return null;
    }

    private void notSoPerfect(Context ctx) {
        auth(ctx);
        String search = ctx.queryParam("search");
        List<Integer> all = Store.TRAITS.keySet().stream().filter(id -> matches(Store.TRAITS.get(id), search)).toList();
        sendPage(ctx, all, pageLink(ctx, "/v1/not_so_perfect/", "search"), BackendServer::trait);
    }

    private void patchCompleteProfile(Context ctx) throws IOException {
        Store.User u = auth(ctx);
        Map<String, String> form = form(ctx);
        ApiError.Fields f = new ApiError.Fields();
        List<Integer> traits = ids(f, "not_so_perfect", ctx.formParams("not_so_perfect"), Store.TRAITS::containsKey);
        Consumer<Store.User> apply = profileFields(f, form, traits, u);
        Upload image = ctx.uploadedFile("image") == null ? null : upload(ctx, f, "image", false);
        // The profile must be complete afterwards: whatever this request leaves out must already be set.
        synchronized (store) {
            if (blank(form.get("about_me")) && blank(u.aboutMe)) f.add("about_me", REQUIRED);
            if (blank(form.get("username")) && blank(u.username)) f.add("username", REQUIRED);
            if (blank(form.get("looking_for")) && blank(u.lookingFor)) f.add("looking_for", REQUIRED);
            if ((traits == null ? u.notSoPerfect : traits).isEmpty()) f.add("not_so_perfect", "This list may not be empty.");
            if (image == null && u.image == null) f.add("image", "No file was submitted.");
        }
        f.throwIfAny();
        commit(u, image, apply);
        send(ctx, 200, completeProfile(u, base(ctx)));
    }

    /** Checks the complete-profile fields the form has, the image aside, and returns what sets them. */
    private Consumer<Store.User> profileFields(ApiError.Fields f, Map<String, String> form, List<Integer> traits, Store.User u) {
        String about = form.get("about_me"), username = form.get("username"), lookingFor = form.get("looking_for");
        if (about != null && about.isBlank()) f.add("about_me", BLANK);
        else if (about != null && about.length() > 1000) f.add("about_me", "Ensure this field has no more than 1000 characters.");
        if (username != null) {
            if (!USERNAME.matcher(username.trim()).matches()) {
                f.add("username", "Enter a valid username. This value may contain only letters, numbers, and @/./+/-/_ characters.");
            } else if (store.usernameTaken(username.trim(), u)) {
                f.add("username", "A user with that username already exists.");
            }
        }
        if (lookingFor != null && lookingFor.isBlank()) f.add("looking_for", BLANK);
        return x -> {
            if (username != null && store.usernameTaken(username.trim(), x)) { // taken meanwhile
                throw ApiError.field("username", "A user with that username already exists.");
            }
            if (about != null) x.aboutMe = about.trim();
            if (username != null) x.username = username.trim();
            if (lookingFor != null) x.lookingFor = lookingFor.trim();
            if (traits != null) x.notSoPerfect = traits;
        };
    }

    /** The edit-profile screens: names, basic info, profile and picture in one request; answers SaveProfileResponse. */
    private void putMyInfo(Context ctx) throws IOException {
        Store.User u = auth(ctx);
        Map<String, String> form = form(ctx);
        ApiError.Fields f = new ApiError.Fields();
        String first = form.getOrDefault("first_name", form.get("f_name")), last = form.getOrDefault("last_name", form.get("l_name"));
        checkName(f, "f_name", first, false);
        checkName(f, "l_name", last, false);
        String email = email(form.get("email"));
        if (email != null && !email.equals(u.email)) f.add("email", "The email address cannot be changed.");
        List<Integer> traits = ids(f, "not_so_perfect", ctx.formParams("not_so_perfect"), Store.TRAITS::containsKey);
        Consumer<Store.User> apply = profileFields(f, form, traits, u).andThen(basicFields(f, form));
        Upload image = ctx.uploadedFile("image") == null ? null : upload(ctx, f, "image", false);
        f.throwIfAny();
        commit(u, image, apply.andThen(x -> {
            if (first != null) x.fName = first.trim();
            if (last != null) x.lName = last.trim();
        }));
        Map<String, Object> answer = myInfo(u, base(ctx));
        synchronized (store) {
            answer.put("not_so_perfect", List.copyOf(u.notSoPerfect)); // ids here, unlike GET
        }
        send(ctx, 200, answer);
    }

    /** Stores the new image if any, then applies the checked changes under the store lock; the old image goes. */
    private void commit(Store.User u, Upload image, Consumer<Store.User> apply) throws IOException {
        String newImage = save(image), oldImage = null;
        synchronized (store) {
            try {
                apply.accept(u);
            } catch (ApiError e) {
                deleteMedia(newImage);
                throw e;
            }
            if (newImage != null) { oldImage = u.image; u.image = newImage; }
        }
        deleteMedia(oldImage);
    }

    /** Returns the file extension for JPEG, PNG, GIF or WebP content, else null. */
    private static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8 && (b[2] & 0xff) == 0xFF) return "jpg";
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8') return "gif";
        if (b.length > 12 && new String(b, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")
                && new String(b, 8, 4, StandardCharsets.US_ASCII).equals("WEBP")) return "webp";
        return null;
    }

    /** Returns the file extension for MP4, MOV, 3GP, WebM or Matroska content, else null. */
    private static String videoType(byte[] b) {
        if (b.length > 12 && new String(b, 4, 4, StandardCharsets.US_ASCII).equals("ftyp")) {
            String brand = new String(b, 8, 4, StandardCharsets.US_ASCII);
            return brand.equals("qt  ") ? "mov" : brand.startsWith("3g") ? "3gp" : "mp4";
        }
        if (b.length > 4 && (b[0] & 0xff) == 0x1A && (b[1] & 0xff) == 0x45 && (b[2] & 0xff) == 0xDF && (b[3] & 0xff) == 0xA3) {
            return new String(b, 0, Math.min(b.length, 64), StandardCharsets.US_ASCII).contains("webm") ? "webm" : "mkv";
        }
        return null;
    }

    private void media(Context ctx) throws IOException {
        String name = ctx.pathParam("name");
        Path file = mediaDir.resolve(name);
        String type = MEDIA_TYPES.get(name.substring(name.lastIndexOf('.') + 1));
        if (!MEDIA_NAME.matcher(name).matches() || type == null || !Files.isRegularFile(file)) throw ApiError.detail(404, "Not found.");
        ctx.writeSeekableStream(Files.newInputStream(file), type, Files.size(file));
    }

    private void deleteMedia(Store.Post p) {
        for (String name : new String[]{p.image(), p.video(), p.thumbnail(), p.card()}) deleteMedia(name);
    }

    void deleteMedia(String name) {
        if (name == null) return;
        try {
            Files.deleteIfExists(mediaDir.resolve(name));
        } catch (IOException ignored) {
            // a leftover file does no harm
        }
    }

    // ---------------------------------------------------------------- answers

    private Map<String, Object> loginAnswer(Store.User u, String base) {
        synchronized (store) {
            u.lastSeen = Instant.now().toString();
        }
        return map("id", u.id, "email", u.email, "f_name", u.fName, "l_name", u.lName,
                "image", imageUrl(u, base), "token", store.issueToken(u));
    }

    private Map<String, Object> myInfo(Store.User u, String base) {
        synchronized (store) {
            return map("about_me", u.aboutMe, "birth_date", u.birthDate, "city", u.city, "credit", u.credit,
                    "email", u.email, "f_name", u.fName, "gender", u.gender,
                    "how_did_you_hear_about_us", u.howDidYouHearAboutUs, "id", u.id, "image", imageUrl(u, base),
                    "is_premium", u.premium(), "l_name", u.lName, "last_seen", u.lastSeen, "location", location(u),
                    "looking_for", u.lookingFor, "not_so_perfect", u.notSoPerfect.stream().map(BackendServer::trait).toList(),
                    "state", u.state, "username", u.username);
        }
    }

    private Map<String, Object> basicInfo(Store.User u) {
        synchronized (store) {
            return map("birth_date", u.birthDate, "city", u.city, "gender", u.gender,
                    "how_did_you_hear_about_us", u.howDidYouHearAboutUs, "id", u.id, "location", location(u), "state", u.state);
        }
    }

    private Map<String, Object> completeProfile(Store.User u, String base) {
        synchronized (store) {
            return map("about_me", u.aboutMe, "id", u.id, "image", imageUrl(u, base), "looking_for", u.lookingFor,
                    "not_so_perfect", u.notSoPerfect.stream().map(BackendServer::trait).toList(), "username", u.username);
        }
    }

    private static Map<String, Object> location(Store.User u) {
        return u.lat == null || u.lon == null ? null : map("lat", u.lat, "lon", u.lon);
    }

    private static Map<String, Object> trait(int id) {
        return map("id", id, "title", Store.TRAITS.get(id));
    }

    static String imageUrl(Store.User u, String base) {
        return mediaUrl(u.image, base);
    }

    static String mediaUrl(String name, String base) {
        return name == null ? null : base + "/media/" + name;
    }

    // ---------------------------------------------------------------- blocks, reports, contact

    private void blockList(Context ctx) {
        Store.User u = auth(ctx);
        sendPage(ctx, store.blocksOf(u), base(ctx) + "/v1/block/?page=", b -> blockResult(b, base(ctx)));
    }

    /** The query parameter as an integer, the fallback when it is absent; not a number is a 400 on that key. */
    static Integer queryInt(Context ctx, String key, Integer fallback) {
        try {
            return blank(ctx.queryParam(key)) ? fallback : Integer.valueOf(ctx.queryParam(key).trim());
        } catch (NumberFormatException e) {
            throw ApiError.field(key, "A valid integer is required.");
        }
    }

    /** The user whose id the form field holds; a missing, malformed or unknown id is a 400 on that field. */
    private Store.User formUser(Context ctx, String field) {
        String raw = ctx.formParam(field);
        if (blank(raw)) throw ApiError.field(field, REQUIRED);
        Store.User u;
        try {
            u = store.byId(Integer.parseInt(raw.trim()));
        } catch (NumberFormatException e) {
            throw ApiError.field(field, "A valid integer is required.");
        }
        if (u == null) throw ApiError.field(field, "Invalid pk \"" + raw.trim() + "\" - object does not exist.");
        return u;
    }

    private void block(Context ctx) {
        Store.User u = auth(ctx);
        Store.User other = formUser(ctx, "block");
        if (other == u) throw ApiError.field("block", "You cannot block yourself.");
        synchronized (store) {
            send(ctx, 201, blockResult(store.block(u, other.id), base(ctx)));
        }
    }

    private void unblock(Context ctx) {
        Store.User u = auth(ctx);
        if (!store.unblock(u, pathId(ctx, "id"))) throw ApiError.detail(404, "Not found.");
        ctx.status(204);
    }

    private Map<String, Object> blockResult(Store.Block b, String base) {
        Store.User other = store.byId(b.blocked());
        String name = other == null ? "" : (other.username != null ? other.username
                : (other.fName + " " + (other.lName == null ? "" : other.lName)).trim());
        return map("id", b.id(), "block", b.blocked(), "block_at", b.at(), "name", name,
                "image", other == null ? null : imageUrl(other, base));
    }

    private void report(Context ctx, boolean comment) {
        auth(ctx);
        JsonObject body = jsonBody(ctx);
        ApiError.Fields f = new ApiError.Fields();
        String type = str(body, "type"), about = str(body, "about_more");
        if (blank(type)) f.add("type", REQUIRED);
        if (about != null && about.length() > 160) f.add("about_more", "Ensure this field has no more than 160 characters.");
        Integer reportTo = intField(f, body, "reportTo", false);
        Integer commentId = intField(f, body, "comment", comment);
        if (reportTo != null && store.byId(reportTo) == null) f.add("reportTo", "Invalid pk \"" + reportTo + "\" - object does not exist.");
        f.throwIfAny();
        Store.Comment c = comment ? store.comment(commentId) : null;
        // ReportFragment shows only about_more, reportTo, type and detail of an error.
        if (comment && c == null) throw ApiError.detail(400, "Comment " + commentId + " does not exist.");
        if (c != null && reportTo == null) reportTo = c.user().id;
        Map<String, Object> r = map("about_more", about == null ? "" : about, "report_at", Instant.now().toString(),
                "reportTo", reportTo, "comment", comment ? commentId : null, "type", type);
        store.addReport(r);
        send(ctx, 201, r);
    }

    private static Integer intField(ApiError.Fields f, JsonObject body, String key, boolean required) {
        String raw = str(body, key);
        if (blank(raw)) {
            if (required) f.add(key, REQUIRED);
            return null;
        }
        try {
            return (int) Double.parseDouble(raw.trim());
        } catch (NumberFormatException e) {
            f.add(key, "A valid integer is required.");
            return null;
        }
    }

    private void contactUs(Context ctx) {
        auth(ctx);
        JsonObject body = jsonBody(ctx);
        ApiError.Fields f = new ApiError.Fields();
        String name = str(body, "name"), mail = str(body, "email"), subject = str(body, "subject"), message = str(body, "message");
        if (blank(name)) f.add("name", name == null ? REQUIRED : BLANK);
        if (blank(mail)) f.add("email", mail == null ? REQUIRED : BLANK);
        else if (!EMAIL.matcher(mail.trim()).matches()) f.add("email", "Enter a valid email address.");
        if (blank(subject)) f.add("subject", subject == null ? REQUIRED : BLANK);
        if (blank(message)) f.add("message", message == null ? REQUIRED : BLANK);
        f.throwIfAny();
        Map<String, Object> m = map("created_at", Instant.now().toString(), "email", mail.trim(),
                "message", message.trim(), "name", name.trim(), "subject", subject.trim());
        store.addContactMessage(m);
        send(ctx, 201, m);
    }

    // ---------------------------------------------------------------- posts

    private void createPost(Context ctx) throws IOException {
        Store.User u = auth(ctx);
        String type = ctx.formParam("type"), description = ctx.formParam("description");
        ApiError.Fields f = new ApiError.Fields();
        if (blank(type)) f.add("type", REQUIRED);
        else if (!List.of("I", "V", "D").contains(type.trim())) f.add("type", "\"" + type.trim() + "\" is not a valid choice.");
        if (blank(description)) f.add("description", description == null ? REQUIRED : BLANK);
        List<Integer> tags = ids(f, "hastag", ctx.formParams("hastag"), store.tags::containsKey);
        type = blank(type) ? "" : type.trim();
        Upload image = type.equals("I") ? upload(ctx, f, "image", false) : null;
        Upload video = type.equals("V") ? upload(ctx, f, "video", true) : null;
        Upload thumbnail = type.equals("V") ? upload(ctx, f, "thumbnail", false) : null;
        Upload card = type.equals("D") ? upload(ctx, f, "date_assurance_card", false) : null;
        f.throwIfAny();
        Store.Post p = store.addPost(u, type, description.trim(), tags == null ? List.of() : tags,
                save(image), save(video), save(thumbnail), save(card));
        String base = base(ctx);
        send(ctx, 201, map("id", p.id(), "type", p.type(), "description", p.description(), "hastag", p.tags(),
                "image", mediaUrl(p.image(), base), "video", mediaUrl(p.video(), base), "thumbnail", mediaUrl(p.thumbnail(), base),
                "date_assurance_card", mediaUrl(p.card(), base), "create_at", p.createAt(), "ratio", null, "liker", List.of()));
    }

    record Upload(byte[] bytes, String ext) {}

    /** The uploaded file of this part; null, with the field's error added, when missing or invalid. */
    static Upload upload(Context ctx, ApiError.Fields f, String field, boolean video) throws IOException {
        UploadedFile file = ctx.uploadedFile(field);
        if (file == null) {
            f.add(field, "No file was submitted.");
            return null;
        }
        byte[] bytes;
        try (InputStream in = file.content()) {
            bytes = in.readAllBytes();
        }
        String ext = video ? videoType(bytes) : imageType(bytes);
        if (ext == null) f.add(field, video ? "Upload a valid video: MP4, MOV, 3GP, WebM or MKV." : BAD_IMAGE);
        return ext == null ? null : new Upload(bytes, ext);
    }

    /** Writes an upload into the media folder under a new name and returns that name (null for null). */
    String save(Upload upload) throws IOException {
        if (upload == null) return null;
        String name = Store.randomHex(12) + "." + upload.ext();
        Files.write(mediaDir.resolve(name), upload.bytes());
        return name;
    }

    private void homePage(Context ctx) {
        Store.User u = auth(ctx);
        String type = postType(ctx);
        Integer tag = queryInt(ctx, "feature", null);
        List<Store.Post> all = new ArrayList<>();
        for (Store.Post p : store.posts()) {
            if ((type.isEmpty() || p.type().equals(type)) && (tag == null || p.tags().contains(tag))) all.add(p);
        }
        sendPage(ctx, all, pageLink(ctx, "/v1/home_page/", "type", "feature"), p -> postResult(p, u, base(ctx)));
    }

    /** The ?type= post filter: "" (any), "I", "V" or "D". */
    private static String postType(Context ctx) {
        String type = blank(ctx.queryParam("type")) ? "" : ctx.queryParam("type").trim();
        if (!List.of("", "I", "V", "D").contains(type)) throw ApiError.field("type", "\"" + type + "\" is not a valid choice.");
        return type;
    }

    /** A user's posts, newest first, as on the home feed. */
    private void userPosts(Context ctx) {
        Store.User u = auth(ctx), owner = found(store.byId(pathId(ctx, "id")));
        String type = postType(ctx);
        List<Store.Post> all = store.posts().stream().filter(p -> p.owner() == owner && (type.isEmpty() || p.type().equals(type))).toList();
        sendPage(ctx, all, pageLink(ctx, "/v1/user_post/" + owner.id + "/", "type"), p -> postResult(p, u, base(ctx)));
    }

    /** Only the owner deletes a post; its likes, notifications and files go with it. */
    private void deletePost(Context ctx) {
        Store.User u = auth(ctx);
        Store.Post p = post(ctx);
        if (p.owner() != u) throw ApiError.detail(403, "You do not have permission to perform this action.");
        store.deletePost(p);
        deleteMedia(p);
        ctx.status(204);
    }

    /** The post named by the path's {id}; 404 when there is none. */
    private Store.Post post(Context ctx) {
        return found(store.post(pathId(ctx, "id")));
    }

    /** A post as the app's HomePageResponse.Result, seen by viewer; the caller holds the store lock. */
    private Map<String, Object> postResult(Store.Post p, Store.User viewer, String base) {
        List<Map<String, Object>> tags = new ArrayList<>(), likers = new ArrayList<>();
        for (int id : p.tags()) if (store.tags.containsKey(id)) tags.add(map("id", id, "title", store.tags.get(id)));
        for (int i = p.likers().size() - 1; i >= 0; i--) likers.add(map("user", person(p.likers().get(i), viewer, "id", base)));
        return map("comment_count", store.commentCount(p), "create_at", p.createAt(), "date_assurance_card", mediaUrl(p.card(), base),
                "description", p.description(), "hastag", tags, "id", p.id(), "thumbnail", mediaUrl(p.thumbnail(), base),
                "image", mediaUrl(p.image(), base), "is_admin_post", false, "is_like", p.likers().contains(viewer),
                "like_count", p.likers().size(), "liker", likers, "ratio", null, "share_count", 0, "type", p.type(),
                "user", person(p.owner(), viewer, "user", base), "video", mediaUrl(p.video(), base));
    }

    /**
     * A user as posts show them: the id under idKey, name as the app writes it ("first last"), image URL,
     * and the email only when it is the viewer's own (the app builds its own liker entry with it).
     */
    private static Map<String, Object> person(Store.User u, Store.User viewer, String idKey, String base) {
        return map(idKey, u.id, "name", name(u), "image", imageUrl(u, base),
                "email", u == viewer ? u.email : null);
    }

    /** POST v1/post_comment/{id}/ JSON {"comment"}: adds the caller's comment; the post's owner is told. */
    private void addComment(Context ctx) {
        Store.User u = auth(ctx);
        Store.Post p = post(ctx);
        String text = str(jsonBody(ctx), "comment");
        if (blank(text)) throw ApiError.field("comment", text == null ? REQUIRED : BLANK);
        if (text.trim().length() > 1000) throw ApiError.field("comment", "Ensure this field has no more than 1000 characters.");
        Store.Comment c = found(store.addComment(p, u, text.trim()));
        synchronized (store) {
            send(ctx, 201, comment(c, u, base(ctx)));
        }
    }

    /** A comment as PostCommentResponse.Result: {"id","comment","create_at","post","user":{"user","name","image","email"}}. */
    private static Map<String, Object> comment(Store.Comment c, Store.User viewer, String base) {
        return map("id", c.id(), "comment", c.text(), "create_at", c.at(), "post", c.post().id(),
                "user", person(c.user(), viewer, "user", base));
    }

    /** POST v1/add_tag/{post id}/ JSON [{"tag": id}, ...]: the owner adds known hashtags to the post. */
    private void addTags(Context ctx) {
        Store.User u = auth(ctx);
        Store.Post p = post(ctx);
        List<Integer> ids = new ArrayList<>();
        // The app reads an error here as {"detail"} only.
        try {
            for (JsonElement e : JsonParser.parseString(ctx.body()).getAsJsonArray()) {
                int id = e.getAsJsonObject().get("tag").getAsInt();
                if (!store.tags.containsKey(id)) throw ApiError.detail(400, "Tag " + id + " does not exist.");
                ids.add(id);
            }
        } catch (RuntimeException e) {
            if (e instanceof ApiError) throw e;
            throw ApiError.detail(400, "Send a JSON list of {\"tag\": tag id}.");
        }
        if (ids.isEmpty()) throw ApiError.detail(400, "Send at least one tag.");
        if (p.owner() != u) throw ApiError.detail(403, "You do not have permission to perform this action.");
        synchronized (store) {
            for (int id : ids) if (!p.tags().contains(id)) p.tags().add(id);
        }
        send(ctx, 201, map("tag", ids.get(ids.size() - 1)));
    }

    /** The caller's own image (or video) posts, newest first, as ProfileListResponse (VideoListResponse) reads them. */
    private void myMedia(Context ctx, boolean video) {
        Store.User me = auth(ctx);
        String base = base(ctx), type = video ? "V" : "I";
        List<Store.Post> all = store.posts().stream().filter(p -> p.owner() == me && p.type().equals(type)).toList();
        sendPage(ctx, all, pageLink(ctx, "/v1/myinfo/" + (video ? "video" : "picture") + "/list/"), p -> video
                ? map("id", p.id(), "comment_count", store.commentCount(p), "description", p.description(), "duration", null,
                        "like_count", p.likers().size(), "video", mediaUrl(p.video(), base), "viewer_count", 0)
                : map("description", p.description(), "hastag", List.copyOf(p.tags()), "id", p.id(), "image", mediaUrl(p.image(), base),
                        "ratio", null, "share_count", 0, "type", p.type(), "updated_at", p.createAt(), "user", me.id));
    }

    // ---------------------------------------------------------------- members, friends, run or stay

    /**
     * The other members matching the filter keys the app sends (MEMBER_FILTER): birth date from
     * birth_date_after / start_date to birth_date_before / end_date (inclusive), gender letters as
     * profiles store them (M, F, N; the filter dialog's B is non-binary, N; several comma-separated;
     * blank or "null" = any), and within "distances" miles of the point (lat_long_min = latitude,
     * lat_long_max = longitude). A member without the birth date or location a filter needs does not
     * match. Nearest first when the point is given, else newest account first.
     */
    private List<Store.User> members(Context ctx, Store.User me) {
        ApiError.Fields f = new ApiError.Fields();
        LocalDate after = date(f, ctx, "birth_date_after", "start_date"), before = date(f, ctx, "birth_date_before", "end_date");
        Double lat = number(f, ctx, "lat_long_min", 90), lon = number(f, ctx, "lat_long_max", 180);
        Double miles = number(f, ctx, "distances", Double.MAX_VALUE);
        if (miles != null && miles < 0) f.add("distances", "Ensure this value is greater than or equal to 0.");
        f.throwIfAny();
        String gender = ctx.queryParam("gender");
        List<String> genders = blank(gender) || gender.trim().equals("null") ? null
                : Arrays.stream(gender.split(",")).map(g -> g.trim().equals("B") ? "N" : g.trim()).toList();
        boolean near = lat != null && lon != null && miles != null;
        Map<Store.User, Double> distance = new HashMap<>();
        List<Store.User> all = new ArrayList<>();
        synchronized (store) {
            for (Store.User u : store.users()) {
                if (u == me || genders != null && !genders.contains(u.gender)) continue;
                LocalDate born = u.birthDate == null ? null : LocalDate.parse(u.birthDate);
                if ((after != null || before != null) && born == null || after != null && born.isBefore(after)
                        || before != null && born.isAfter(before)) continue;
                if (near) {
                    if (u.lat == null || u.lon == null) continue;
                    double d = miles(lat, lon, u.lat, u.lon);
                    if (d > miles) continue;
                    distance.put(u, d);
                }
                all.add(0, u);
            }
        }
        if (near) all.sort(Comparator.comparing(distance::get));
        return all;
    }

    /** Great-circle distance in miles (haversine). */
    private static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 3958.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** The first of the query keys present as a date, null when none is; a bad one is reported on its key. */
    private static LocalDate date(ApiError.Fields f, Context ctx, String... keys) {
        for (String key : keys) {
            String v = ctx.queryParam(key);
            if (blank(v)) continue;
            try {
                return LocalDate.parse(v.trim());
            } catch (DateTimeParseException e) {
                f.add(key, "Date has wrong format. Use one of these formats instead: YYYY-MM-DD.");
                return null;
            }
        }
        return null;
    }

    /** The query key as a number within ±limit, null when absent; a bad one is reported on its key. */
    private static Double number(ApiError.Fields f, Context ctx, String key, double limit) {
        String v = ctx.queryParam(key);
        if (blank(v)) return null;
        try {
            double d = Double.parseDouble(v.trim());
            if (Double.isFinite(d) && Math.abs(d) <= limit) return d;
            f.add(key, "Ensure this value is between -" + (int) limit + " and " + (int) limit + ".");
        } catch (NumberFormatException e) {
            f.add(key, "A valid number is required.");
        }
        return null;
    }

    /** POST v1/featured/ form user (the caller's own id): features the caller for FEATURE_PRICE coins. */
    private void feature(Context ctx) {
        Store.User me = auth(ctx);
        Store.User u = formUser(ctx, "user");
        if (u != me) throw ApiError.field("user", "You can only feature your own profile.");
        synchronized (store) {
            if (store.isFeatured(me)) throw ApiError.detail(400, "You are already featured.");
            if (!store.feature(me, FEATURE_PRICE)) {
                throw ApiError.detail(400, "Not enough Date Dough: getting featured costs " + FEATURE_PRICE
                        + " coin and you have " + me.credit + ". Get more in the Date Dough store.");
            }
        }
        send(ctx, 200, map("message", "You are featured now. " + FEATURE_PRICE + " coin was taken from your Date Dough."));
    }

    /** Another member's profile as FriendProfileActivity reads it, with the caller's friend state and mark. */
    private void userDetail(Context ctx) {
        Store.User me = auth(ctx), u = found(store.byId(pathId(ctx, "id")));
        String base = base(ctx);
        synchronized (store) {
            Store.Link l = store.link(me, u);
            String mark = store.mark(me, u);
            send(ctx, 200, map("about_me", u.aboutMe, "birth_date", u.birthDate, "credit", u == me ? u.credit : null, "email", u == me ? u.email : null,
                    "gender", u.gender, "how_did_you_hear_about_us", u.howDidYouHearAboutUs, "image", imageUrl(u, base),
                    "is_friend", l == null ? "" : l.accepted() ? "Friends" : l.from() == me ? "Requested" : "Confirm",
                    "is_premium", u.premium(), "location", location(u), "looking_for", u.lookingFor, "name", name(u),
                    "not_so_perfect", u.notSoPerfect.stream().map(BackendServer::trait).toList(), "user", u.id,
                    "username", u.username, "run_or_stay", mark == null ? "" : mark));
        }
    }

    private void friends(Context ctx) {
        Store.User u = auth(ctx);
        String search = ctx.queryParam("search");
        List<Store.User> all;
        synchronized (store) {
            all = store.friends(u).stream().filter(x -> matches(name(x), search)).toList();
        }
        sendPage(ctx, all, pageLink(ctx, "/v1/friends/", "search"), x -> member(x, base(ctx)));
    }

    /** GET v1/friends/{user id}/ ends the friendship with that user. */
    private void unfriend(Context ctx) {
        Store.User me = auth(ctx), u = found(store.byId(pathId(ctx, "id")));
        Store.Link l = store.link(me, u);
        if (l == null || !l.accepted()) throw ApiError.detail(404, "Not found.");
        store.unlink(l);
        send(ctx, 200, map());
    }

    private void sendRequest(Context ctx) {
        Store.User me = auth(ctx);
        ApiError.Fields f = new ApiError.Fields();
        Integer id = intField(f, jsonBody(ctx), "friend", true);
        f.throwIfAny();
        Store.User to = store.byId(id);
        if (to == null) throw ApiError.field("friend", "Invalid pk \"" + id + "\" - object does not exist.");
        if (to == me) throw ApiError.field("friend", "You cannot send a stay request to yourself.");
        synchronized (store) {
            Store.Link l = store.link(me, to);
            if (l != null) throw ApiError.field("friend", l.accepted() ? "You are already friends."
                    : l.from() == me ? "You already sent this member a stay request." : "This member already sent you a stay request.");
            l = store.request(me, to);
            send(ctx, 201, map("friend", to.id, "id", l.id(), "user", member(me, base(ctx))));
        }
    }

    /** PUT v1/friends_request/{user id}/ {"is_friend": true} accepts that user's request to the caller. */
    private void acceptRequest(Context ctx) {
        Store.User me = auth(ctx), from = found(store.byId(pathId(ctx, "id")));
        // The app reads an error here as {"is_friend": boolean, "detail"}: no field lists.
        if (!"true".equals(str(jsonBody(ctx), "is_friend"))) throw ApiError.detail(400, "Send is_friend true to accept; DELETE declines.");
        synchronized (store) {
            Store.Link l = store.link(me, from);
            if (l == null || l.accepted() || l.to() != me) throw ApiError.detail(404, "Not found.");
            l = store.accept(l);
            send(ctx, 200, map("id", l.id(), "is_friend", true, "profile", member(from, base(ctx))));
        }
    }

    /** DELETE v1/friends_request/{user id}/ declines that user's request, or withdraws the caller's own. */
    private void removeRequest(Context ctx) {
        Store.User me = auth(ctx), u = found(store.byId(pathId(ctx, "id")));
        Store.Link l = store.link(me, u);
        if (l == null || l.accepted()) throw ApiError.detail(404, "Not found.");
        store.unlink(l);
        ctx.status(204);
    }

    private void runOrStay(Context ctx) {
        Store.User me = auth(ctx), u = found(store.byId(pathId(ctx, "user")));
        String choice = str(jsonBody(ctx), "run_or_stay");
        if (blank(choice)) throw ApiError.field("run_or_stay", REQUIRED);
        if (!List.of("R", "S").contains(choice.trim())) throw ApiError.field("run_or_stay", "\"" + choice.trim() + "\" is not a valid choice.");
        if (u == me) throw ApiError.field("run_or_stay", "You cannot mark yourself.");
        store.mark(me, u, choice.trim());
        send(ctx, 200, map("run_or_stay", choice.trim()));
    }

    /** ?run_or_stay=1 the members the caller marked run, 2 stay; newest mark first. */
    private void markedUsers(Context ctx) {
        Store.User me = auth(ctx);
        String raw = ctx.queryParam("run_or_stay");
        if (blank(raw)) throw ApiError.field("run_or_stay", REQUIRED);
        String choice = switch (raw.trim()) {
            case "1" -> "R";
            case "2" -> "S";
            default -> throw ApiError.field("run_or_stay", "\"" + raw.trim() + "\" is not a valid choice.");
        };
        sendPage(ctx, store.marked(me, choice), pageLink(ctx, "/v1/stay_user_list_detail/", "run_or_stay"), u -> member(u, base(ctx)));
    }

    /** Other members whose name or username contains ?search=. */
    private void searchUsers(Context ctx) {
        Store.User me = auth(ctx);
        String search = ctx.queryParam("search");
        List<Store.User> all;
        synchronized (store) {
            all = store.users().stream().filter(u -> u != me && (matches(name(u), search) || matches(u.username, search))).toList();
        }
        sendPage(ctx, all, pageLink(ctx, "/v1/search/user/", "search"), u -> map("id", u.id, "f_name", u.fName,
                "l_name", u.lName, "username", u.username, "image", imageUrl(u, base(ctx))));
    }

    private static final Map<Integer, String> NOTICE_TITLES = Map.of(Store.REQUESTED, "sent you a Stay request",
            Store.ACCEPTED, "accepted your Stay request", Store.LIKED, "liked your post",
            Store.COMMENTED, "commented on your post", Store.STAYED, "marked you Stay");

    private static Map<String, Object> notice(Store.Notice n, String base) {
        Store.Post p = n.post;
        return map("id", n.id, "type", n.type, "title", NOTICE_TITLES.get(n.type), "name", name(n.from),
                "image", imageUrl(n.from, base), "user", n.from.id, "created_at", n.at, "post", p == null ? null
                        : map("id", p.id(), "image", mediaUrl(p.image(), base), "video", mediaUrl(p.video(), base),
                        "date_assurance_card", mediaUrl(p.card(), base)));
    }

    /** A member in lists (friends, requests, run/stay): {"user","name","username","image"}. */
    private static Map<String, Object> member(Store.User u, String base) {
        return map("user", u.id, "name", name(u), "username", u.username, "image", imageUrl(u, base));
    }

    /** The name as the app writes it: "first last". */
    static String name(Store.User u) {
        return u.fName + " " + (u.lName == null ? "" : u.lName);
    }

    // ---------------------------------------------------------------- helpers

    /** The first value of each form field. */
    private static Map<String, String> form(Context ctx) {
        Map<String, String> form = new HashMap<>();
        ctx.formParamMap().forEach((k, v) -> {
            if (!v.isEmpty()) form.putIfAbsent(k, v.get(0));
        });
        return form;
    }

    /** base + path + "?" + the given query parameters the request has (non-blank) + "page=", for sendPage. */
    String pageLink(Context ctx, String path, String... keys) {
        StringBuilder link = new StringBuilder(base(ctx)).append(path).append('?');
        for (String key : keys) {
            String v = ctx.queryParam(key);
            if (!blank(v)) link.append(key).append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8)).append('&');
        }
        return link.append("page=").toString();
    }

    /** Whether text contains the search, ignoring case; a blank search matches everything. */
    static boolean matches(String text, String search) {
        return blank(search) || text != null && text.toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT));
    }

    /** The path parameter as a number; 404 when it is not one. */
    static int pathId(Context ctx, String name) {
        try {
            return Integer.parseInt(ctx.pathParam(name));
        } catch (NumberFormatException e) {
            throw ApiError.detail(404, "Not found.");
        }
    }

    static <T> T found(T t) {
        if (t == null) throw ApiError.detail(404, "Not found.");
        return t;
    }

    private static void checkName(ApiError.Fields f, String field, String value, boolean required) {
        if (value == null) {
            if (required) f.add(field, REQUIRED);
        } else if (value.isBlank()) f.add(field, BLANK);
        else if (value.trim().length() > 50) f.add(field, "Ensure this field has no more than 50 characters.");
    }

    /** Answers page ?page=N (default 1) of all as {"count","next","previous","results"}; link ends in "page=". */
    <T> void sendPage(Context ctx, List<T> all, String link, Function<T, Object> render) {
        int page;
        try {
            page = ctx.queryParam("page") == null ? 1 : Integer.parseInt(ctx.queryParam("page"));
        } catch (NumberFormatException e) {
            page = -1;
        }
        int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        if (page < 1 || page > pages) throw ApiError.detail(404, "Invalid page.");
        List<Object> results = new ArrayList<>();
        synchronized (store) {
            for (T item : all.subList((page - 1) * PAGE_SIZE, Math.min(all.size(), page * PAGE_SIZE))) results.add(render.apply(item));
        }
        send(ctx, 200, map("count", all.size(), "next", page < pages ? link + (page + 1) : null,
                "previous", page > 1 ? link + (page - 1) : null, "results", results));
    }

    /**
     * The ids of a List<Int> part, without repeats; null when no such part was sent. Retrofit sends one
     * part per id; "[1,2]" and "1,2" are read too. Ids that exists refuses are reported on the field.
     */
    private static List<Integer> ids(ApiError.Fields f, String field, List<String> parts, Predicate<Integer> exists) {
        if (parts.isEmpty()) return null;
        List<Integer> ids = new ArrayList<>();
        for (String part : parts) {
            for (String s : part.replace("[", "").replace("]", "").split(",")) {
                if (s.isBlank()) continue;
                try {
                    int id = Integer.parseInt(s.trim());
                    if (!exists.test(id)) f.add(field, "Invalid pk \"" + id + "\" - object does not exist.");
                    else if (!ids.contains(id)) ids.add(id);
                } catch (NumberFormatException e) {
                    f.add(field, "Incorrect type. Expected pk value, received str.");
                }
            }
        }
        return ids;
    }

    /** A file packed with the server (resources), or null. */
    static byte[] resource(String path) {
        try (InputStream in = BackendServer.class.getResourceAsStream(path)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void mailVerifyLink(Store.User u, String base) {
        String link = base + "/auth/email-verify/?token=" + store.newVerifyLink(u);
        outbox.send(u.email, "verify-email", "Verify your Run or Stay email",
                "Hi " + u.fName + ",\n\nOpen this link to verify your email address:\n" + link + "\n");
    }

    private static void checkNewPassword(ApiError.Fields f, String password, String confirm) {
        if (password == null || password.isEmpty()) f.add("password", REQUIRED);
        else if (password.length() < 6) f.add("password", "Ensure this field has at least 6 characters.");
        else if (password.length() > 128) f.add("password", "Ensure this field has no more than 128 characters.");
        if (confirm == null || confirm.isEmpty()) f.add("confirm_password", REQUIRED);
        else if (password != null && !password.equals(confirm)) {
            f.add("confirm_password", "Password and confirm password do not match.");
        }
    }

    Store.User auth(Context ctx) {
        String header = ctx.header("Authorization");
        if (header == null || !header.startsWith("Bearer ") || header.substring(7).isBlank()) {
            ctx.header("WWW-Authenticate", "Bearer");
            throw ApiError.detail(401, "Authentication credentials were not provided.");
        }
        Store.User u = store.byToken(header.substring(7).trim());
        if (u == null) {
            ctx.header("WWW-Authenticate", "Bearer");
            throw ApiError.detail(401, "Invalid token.");
        }
        return u;
    }

    /** Scheme and host the client used, e.g. http://127.0.0.1:8004, for links back to this server. */
    String base(Context ctx) {
        String host = ctx.header("Host");
        return ctx.scheme() + "://" + (blank(host) ? "127.0.0.1:" + port() : host);
    }

    static JsonObject jsonBody(Context ctx) {
        JsonObject o = jsonObject(ctx.body());
        if (o == null) throw ApiError.detail(400, "JSON parse error: the body must be a JSON object.");
        return o;
    }

    /** The text as a JSON object, else null. */
    private static JsonObject jsonObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // not JSON
        }
        return null;
    }

    /** The first of the keys present with a non-null primitive value, as a string. */
    static String str(JsonObject o, String... keys) {
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    private static String email(String raw) {
        return raw == null || raw.isBlank() ? null : raw.trim().toLowerCase();
    }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static void send(Context ctx, int status, Object body) {
        ctx.status(status).contentType("application/json").result(GSON.toJson(body));
    }
}
