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
//   PATCH /auth/delete/                * form is_active=false deletes the account -> {"is_active"}
//   GET   /v1/myinfo/                  * MyProfileResponse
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
//   POST  /v1/comment/report/          * the same with "comment" (a comment id)
//   POST  /v1/contact_us/              * JSON {"name","email","subject","message"} -> 201 the same with "id","created_at"
//   GET   /v1/dating_safety_tip/       * [{"id","title","sub_title","description"}]
//   POST  /v1/create_post/             * multipart type ("I", "V" or "D"), description, hastag (tag ids) and the file for
//                                        the type: image / video + thumbnail / date_assurance_card -> 201 {"id","type",
//                                        "description","hastag":[ids],"image","video","thumbnail","date_assurance_card","create_at",...}
//   GET   /v1/home_page/               * ?type=I|V|D&feature=<tag id>&page=N (empty = any) -> {"count","next","previous",
//                                        "results":[post]}, newest first; post = {"id","type","description","create_at",
//                                        "image","video","thumbnail","date_assurance_card","hastag":[{"id","title"}],
//                                        "user":{"user","name","image","email"},"is_like","like_count",
//                                        "liker":[{"user":{"id","name","image","email"}}],"comment_count","share_count",
//                                        "ratio","is_admin_post"}; an email is given only for the caller
//   GET   /v1/post_detail/{id}/        * post
//   GET   /v1/post_like/{id}/          * likes the post for the caller, or takes the like back -> {"islike"}
//   GET   /v1/who_like_post/{id}/      * ?page=N -> {"count","next","previous","results":[{"user","name","image","email"}]}, newest first
// "feature" is a hashtag id: the app's New Member Shoutout and Date Recap tabs ask for feature 2 and 3, and
// their posts carry the tag whose title contains the tab's name. Only tags known to the server are shown in
// "hastag"; the server knows none until the hashtag endpoints exist.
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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class BackendServer implements AutoCloseable {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern USERNAME = Pattern.compile("^[\\w.@+-]{1,150}$");
    private static final Pattern MEDIA_NAME = Pattern.compile("^[a-f0-9]+\\.[a-z0-9]+$");
    private static final Map<String, String> MEDIA_TYPES = Map.of("jpg", "image/jpeg", "png", "image/png",
            "gif", "image/gif", "webp", "image/webp", "mp4", "video/mp4", "mov", "video/quicktime",
            "3gp", "video/3gpp", "webm", "video/webm", "mkv", "video/x-matroska");
    private static final String BAD_IMAGE = "Upload a valid image. The file you uploaded was either not an image or a corrupted image.";
    private static final int PAGE_SIZE = 20;
    private static final String REQUIRED = "This field is required.";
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
        if (blank(fName)) f.add("f_name", fName == null ? REQUIRED : BLANK);
        else if (fName.length() > 50) f.add("f_name", "Ensure this field has no more than 50 characters.");
        if (blank(lName)) f.add("l_name", lName == null ? REQUIRED : BLANK);
        else if (lName.length() > 50) f.add("l_name", "Ensure this field has no more than 50 characters.");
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
            for (Store.Post p : store.delete(u)) {
                for (String name : new String[]{p.image(), p.video(), p.thumbnail(), p.card()}) deleteMedia(name);
            }
            deleteMedia(u.image);
        }
        send(ctx, 200, map("is_active", keep));
    }

    // ---------------------------------------------------------------- profile

    private void patchBasicInfo(Context ctx) {
        Store.User u = auth(ctx);
        String birth = ctx.formParam("birth_date"), gender = ctx.formParam("gender");
        String heard = ctx.formParam("how_did_you_hear_about_us");
        String city = ctx.formParam("city"), state = ctx.formParam("state"), location = ctx.formParam("location");
        ApiError.Fields f = new ApiError.Fields();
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
        Double lat = null, lon = null;
        if (location != null) {
            JsonObject loc = null;
            try {
                JsonElement e = JsonParser.parseString(location);
                if (e.isJsonObject()) loc = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // reported below
            }
            lat = coordinate(f, loc, "lat", 90);
            lon = coordinate(f, loc, "lon", 180);
        }
        f.throwIfAny();
        synchronized (store) {
            if (birth != null) u.birthDate = birth.trim();
            if (gender != null) u.gender = gender.trim();
            if (heard != null) u.howDidYouHearAboutUs = heard.trim();
            if (city != null) u.city = city.trim();
            if (state != null) u.state = state.trim();
            if (location != null) { u.lat = lat; u.lon = lon; }
        }
        send(ctx, 200, basicInfo(u));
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
        List<Integer> all = new ArrayList<>();
        Store.TRAITS.forEach((id, title) -> {
            if (blank(search) || title.toLowerCase().contains(search.trim().toLowerCase())) all.add(id);
        });
        sendPage(ctx, all, base(ctx) + "/v1/not_so_perfect/?"
                + (blank(search) ? "" : "search=" + URLEncoder.encode(search, StandardCharsets.UTF_8) + "&") + "page=", BackendServer::trait);
    }

    private void patchCompleteProfile(Context ctx) throws IOException {
        Store.User u = auth(ctx);
        String about = ctx.formParam("about_me"), username = ctx.formParam("username");
        String lookingFor = ctx.formParam("looking_for");
        List<String> traitParts = ctx.formParams("not_so_perfect");
        UploadedFile image = ctx.uploadedFile("image");
        ApiError.Fields f = new ApiError.Fields();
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
        List<Integer> traits = ids(f, "not_so_perfect", traitParts, Store.TRAITS::containsKey);
        byte[] imageBytes = null;
        String imageExt = null;
        if (image != null) {
            try (InputStream in = image.content()) {
                imageBytes = in.readAllBytes();
            }
            imageExt = imageType(imageBytes);
            if (imageExt == null) {
                f.add("image", BAD_IMAGE);
            }
        }
        // The profile must be complete afterwards: whatever this request leaves out must already be set.
        if (blank(about) && blank(u.aboutMe)) f.add("about_me", REQUIRED);
        if (blank(username) && blank(u.username)) f.add("username", REQUIRED);
        if (blank(lookingFor) && blank(u.lookingFor)) f.add("looking_for", REQUIRED);
        if ((traits == null ? u.notSoPerfect : traits).isEmpty()) f.add("not_so_perfect", "This list may not be empty.");
        if (image == null && u.image == null) f.add("image", "No file was submitted.");
        f.throwIfAny();

        String newImage = null, oldImage = null;
        if (imageBytes != null) {
            newImage = Store.randomHex(12) + "." + imageExt;
            Files.write(mediaDir.resolve(newImage), imageBytes);
        }
        synchronized (store) {
            if (username != null && store.usernameTaken(username.trim(), u)) { // taken meanwhile
                deleteMedia(newImage);
                throw ApiError.field("username", "A user with that username already exists.");
            }
            if (newImage != null) { oldImage = u.image; u.image = newImage; }
            if (about != null) u.aboutMe = about.trim();
            if (username != null) u.username = username.trim();
            if (lookingFor != null) u.lookingFor = lookingFor.trim();
            if (traits != null) u.notSoPerfect = traits;
        }
        deleteMedia(oldImage);
        send(ctx, 200, completeProfile(u, base(ctx)));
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

    private void deleteMedia(String name) {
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
            return map("about_me", u.aboutMe, "birth_date", u.birthDate, "city", u.city, "credit", 0,
                    "email", u.email, "f_name", u.fName, "gender", u.gender,
                    "how_did_you_hear_about_us", u.howDidYouHearAboutUs, "id", u.id, "image", imageUrl(u, base),
                    "is_premium", false, "l_name", u.lName, "last_seen", u.lastSeen, "location", location(u),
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

    private static String imageUrl(Store.User u, String base) {
        return mediaUrl(u.image, base);
    }

    private static String mediaUrl(String name, String base) {
        return name == null ? null : base + "/media/" + name;
    }

    // ---------------------------------------------------------------- blocks, reports, contact

    private void blockList(Context ctx) {
        Store.User u = auth(ctx);
        sendPage(ctx, store.blocksOf(u), base(ctx) + "/v1/block/?page=", b -> blockResult(b, base(ctx)));
    }

    private void block(Context ctx) {
        Store.User u = auth(ctx);
        String raw = ctx.formParam("block");
        if (blank(raw)) throw ApiError.field("block", REQUIRED);
        Store.User other;
        try {
            other = store.byId(Integer.parseInt(raw.trim()));
        } catch (NumberFormatException e) {
            throw ApiError.field("block", "A valid integer is required.");
        }
        if (other == null) throw ApiError.field("block", "Invalid pk \"" + raw.trim() + "\" - object does not exist.");
        if (other == u) throw ApiError.field("block", "You cannot block yourself.");
        synchronized (store) {
            send(ctx, 201, blockResult(store.block(u, other.id), base(ctx)));
        }
    }

    private void unblock(Context ctx) {
        Store.User u = auth(ctx);
        int id;
        try {
            id = Integer.parseInt(ctx.pathParam("id"));
        } catch (NumberFormatException e) {
            throw ApiError.detail(404, "Not found.");
        }
        if (!store.unblock(u, id)) throw ApiError.detail(404, "Not found.");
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
        List<Integer> tags = ids(f, "hastag", ctx.formParams("hastag"), id -> true);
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

    private record Upload(byte[] bytes, String ext) {}

    /** The uploaded file of this part; null, with the field's error added, when missing or invalid. */
    private static Upload upload(Context ctx, ApiError.Fields f, String field, boolean video) throws IOException {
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
    private String save(Upload upload) throws IOException {
        if (upload == null) return null;
        String name = Store.randomHex(12) + "." + upload.ext();
        Files.write(mediaDir.resolve(name), upload.bytes());
        return name;
    }

    private void homePage(Context ctx) {
        Store.User u = auth(ctx);
        String type = ctx.queryParam("type"), feature = ctx.queryParam("feature");
        type = blank(type) ? "" : type.trim();
        if (!List.of("", "I", "V", "D").contains(type)) throw ApiError.field("type", "\"" + type + "\" is not a valid choice.");
        Integer tag = null;
        try {
            if (!blank(feature)) tag = Integer.parseInt(feature.trim());
        } catch (NumberFormatException e) {
            throw ApiError.field("feature", "A valid integer is required.");
        }
        List<Store.Post> all = new ArrayList<>();
        for (Store.Post p : store.posts()) {
            if ((type.isEmpty() || p.type().equals(type)) && (tag == null || p.tags().contains(tag))) all.add(p);
        }
        String link = base(ctx) + "/v1/home_page/?" + (type.isEmpty() ? "" : "type=" + type + "&") + (tag == null ? "" : "feature=" + tag + "&") + "page=";
        sendPage(ctx, all, link, p -> postResult(p, u, base(ctx)));
    }

    /** The post named by the path's {id}; 404 when there is none. */
    private Store.Post post(Context ctx) {
        try {
            Store.Post p = store.post(Integer.parseInt(ctx.pathParam("id")));
            if (p != null) return p;
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw ApiError.detail(404, "Not found.");
    }

    /** A post as the app's HomePageResponse.Result, seen by viewer; the caller holds the store lock. */
    private Map<String, Object> postResult(Store.Post p, Store.User viewer, String base) {
        List<Map<String, Object>> tags = new ArrayList<>(), likers = new ArrayList<>();
        for (int id : p.tags()) if (store.tags.containsKey(id)) tags.add(map("id", id, "title", store.tags.get(id)));
        for (int i = p.likers().size() - 1; i >= 0; i--) likers.add(map("user", person(p.likers().get(i), viewer, "id", base)));
        return map("comment_count", 0, "create_at", p.createAt(), "date_assurance_card", mediaUrl(p.card(), base),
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
        return map(idKey, u.id, "name", u.fName + " " + (u.lName == null ? "" : u.lName), "image", imageUrl(u, base),
                "email", u == viewer ? u.email : null);
    }

    // ---------------------------------------------------------------- helpers

    /** Answers page ?page=N (default 1) of all as {"count","next","previous","results"}; link ends in "page=". */
    private <T> void sendPage(Context ctx, List<T> all, String link, Function<T, Object> render) {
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

    private Store.User auth(Context ctx) {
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
    private String base(Context ctx) {
        String host = ctx.header("Host");
        return ctx.scheme() + "://" + (blank(host) ? "127.0.0.1:" + port() : host);
    }

    private static JsonObject jsonBody(Context ctx) {
        try {
            JsonElement e = JsonParser.parseString(ctx.body());
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw ApiError.detail(400, "JSON parse error: the body must be a JSON object.");
    }

    /** The first of the keys present with a non-null primitive value, as a string. */
    private static String str(JsonObject o, String... keys) {
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    private static String email(String raw) {
        return raw == null || raw.isBlank() ? null : raw.trim().toLowerCase();
    }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static void send(Context ctx, int status, Object body) {
        ctx.status(status).contentType("application/json").result(GSON.toJson(body));
    }
}
