// Working replacement of the app's backend, for local runs and tests: the in-memory state
// (accounts with hashed passwords, bearer tokens, email links, reset codes, profiles, posts, likes,
// comments and hashtags, stay requests and friendships, run/stay marks, notifications, featured members).
package com.velbebex.runorstay.stubserver;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Jetty serves requests on many threads: every method here is synchronized, and the server holds
 * the same lock (this Store) while it reads or changes a user's fields.
 */
final class Store {

    static final class User {
        final int id;
        final String email;
        String fName, lName;
        String passwordHash;          // null for accounts made by Firebase sign-in until a reset
        boolean verified;
        String lastSeen;
        // basic info
        String birthDate, city, state, gender, howDidYouHearAboutUs;
        Double lat, lon;
        // complete profile
        String aboutMe, username, lookingFor;
        String image;                 // file name under the media folder
        List<Integer> notSoPerfect = new ArrayList<>();
        int credit;                   // coins ("Date Dough"); only a redeemed coin order adds some (CoinRoutes)
        Instant premiumUntil;         // end of the membership; only a redeemed membership order sets it (CoinRoutes)

        User(int id, String email) { this.id = id; this.email = email; }

        /** "is_premium": a membership runs now. */
        boolean premium() { return premiumUntil != null && Instant.now().isBefore(premiumUntil); }
    }

    /** The fixed catalogue of not-so-perfect traits offered by GET v1/not_so_perfect/. */
    static final Map<Integer, String> TRAITS = new LinkedHashMap<>();
    static {
        String[] titles = {"Snores", "Always late", "Messy", "Workaholic", "Overthinker",
                "Bad at texting back", "Terrible cook", "Night owl", "Early bird", "Sarcastic",
                "Stubborn", "Impatient", "Forgetful", "Shopaholic", "Couch potato", "Picky eater",
                "Talks too much", "Introvert", "Bad singer", "Competitive", "Clumsy",
                "Procrastinator", "Gamer", "Coffee addict", "Jealous"};
        for (int i = 0; i < titles.length; i++) TRAITS.put(i + 1, titles[i]);
    }

    static final int OTP_LENGTH = Integer.getInteger("runorstay.otpLength", 4);
    private static final Duration OTP_TTL = Duration.ofMinutes(10);
    private static final int OTP_TRIES = 5;
    private static final int PBKDF2_ITERATIONS = 60_000;
    private static final SecureRandom RANDOM = new SecureRandom();

    private record Otp(String code, Instant expires, int triesLeft) {}

    private final Map<String, User> byEmail = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, String> verifyLinks = new HashMap<>();   // link token -> email
    private final Map<String, Otp> resetCodes = new HashMap<>();       // email -> code
    private final Map<String, Instant> resetAllowed = new HashMap<>(); // email -> deadline
    private int nextId = 1;

    /** A block: owner hid the blocked user; id is the block's own number, used to undo it. */
    record Block(int id, int owner, int blocked, String at) {}
    private final List<Block> blocks = new ArrayList<>();
    private final List<Map<String, Object>> contactMessages = new ArrayList<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private int nextRecordId = 1;

    /**
     * A post on the home feed. type is "I", "V" or "D"; image, video, thumbnail and card are file
     * names under the media folder, null when the type has none; tags are hashtag ids (known ones,
     * more added by add_tag); likers are the users who like it, oldest like first.
     */
    record Post(int id, User owner, String type, String description, List<Integer> tags, String image,
                String video, String thumbnail, String card, String createAt, List<User> likers) {}
    /** The app parses post times with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z' only. */
    private static final DateTimeFormatter POST_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private final List<Post> posts = new ArrayList<>();
    private int nextPostId = 1;
    /** Hashtag id -> title. The home feed's New Member Shoutout and Date Recap tabs ask for tags 2 and 3. */
    final Map<Integer, String> tags = new LinkedHashMap<>();
    {
        String[] titles = {"Positive Vibes Only", "New Member Shoutout", "Date Recap", "Date Assurance",
                "New Bae Alert", "Whatcha Gonna Do", "All Laughs", "Venting"};
        for (int i = 0; i < titles.length; i++) tags.put(i + 1, titles[i]);
    }
    /** A comment on a post; at is in the post time format. */
    record Comment(int id, Post post, User user, String text, String at) {}
    private final List<Comment> comments = new ArrayList<>();   // oldest first
    private final List<User> featured = new ArrayList<>();      // oldest first

    synchronized User find(String email) { return byEmail.get(email); }

    synchronized User byToken(String token) { return byToken.get(token); }

    synchronized User byId(int id) {
        return byEmail.values().stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    /** Every account, oldest first. */
    synchronized List<User> users() {
        return byEmail.values().stream().sorted((a, b) -> a.id - b.id).toList();
    }

    // --- blocks, contact messages and reports ---

    synchronized List<Block> blocksOf(User owner) {
        return blocks.stream().filter(b -> b.owner() == owner.id).toList();
    }

    /** Blocks the user once; blocking again returns the existing block. */
    synchronized Block block(User owner, int blocked) {
        for (Block b : blocks) if (b.owner() == owner.id && b.blocked() == blocked) return b;
        Block b = new Block(nextRecordId++, owner.id, blocked, Instant.now().toString());
        blocks.add(b);
        return b;
    }

    /** Removes the owner's block with this id; false when there is none. */
    synchronized boolean unblock(User owner, int id) {
        return blocks.removeIf(b -> b.id() == id && b.owner() == owner.id);
    }

    /** Stores the record with a new id and returns that id. */
    synchronized int addContactMessage(Map<String, Object> m) {
        int id = nextRecordId++;
        m.put("id", id);
        contactMessages.add(m);
        return id;
    }

    synchronized int addReport(Map<String, Object> m) {
        int id = nextRecordId++;
        m.put("id", id);
        reports.add(m);
        return id;
    }

    // --- posts and likes ---

    synchronized Post addPost(User owner, String type, String description, List<Integer> tags,
                              String image, String video, String thumbnail, String card) {
        Post p = new Post(nextPostId++, owner, type, description, new ArrayList<>(tags), image, video, thumbnail, card,
                POST_TIME.format(Instant.now()), new ArrayList<>());
        posts.add(p);
        return p;
    }

    synchronized Post post(int id) {
        return posts.stream().filter(p -> p.id() == id).findFirst().orElse(null);
    }

    /** Every post, newest first. */
    synchronized List<Post> posts() {
        List<Post> all = new ArrayList<>(posts);
        Collections.reverse(all);
        return all;
    }

    /** Likes the post for the user, or takes the like back; returns whether the user now likes it. */
    synchronized boolean toggleLike(Post p, User u) {
        if (p.likers().remove(u)) {
            notices.removeIf(n -> n.type == LIKED && n.post == p && n.from == u);
            return false;
        }
        p.likers().add(u);
        addNotice(p.owner(), u, LIKED, p);
        return true;
    }

    /** Removes the post, its likes, comments and the notifications about it. */
    synchronized void deletePost(Post p) {
        posts.remove(p);
        comments.removeIf(c -> c.post() == p);
        notices.removeIf(n -> n.post == p);
    }

    // --- comments ---

    /** Adds the comment and tells the post's owner (unless it is their own); null when the post is gone. */
    synchronized Comment addComment(Post p, User u, String text) {
        if (!posts.contains(p)) return null; // deleted meanwhile
        Comment c = new Comment(nextRecordId++, p, u, text, POST_TIME.format(Instant.now()));
        comments.add(c);
        addNotice(p.owner(), u, COMMENTED, p);
        return c;
    }

    /** The post's comments, newest first. */
    synchronized List<Comment> comments(Post p) {
        List<Comment> all = new ArrayList<>(comments.stream().filter(c -> c.post() == p).toList());
        Collections.reverse(all);
        return all;
    }

    synchronized int commentCount(Post p) {
        return (int) comments.stream().filter(c -> c.post() == p).count();
    }

    synchronized Comment comment(int id) {
        return comments.stream().filter(c -> c.id() == id).findFirst().orElse(null);
    }

    // --- featured members ---

    /** Features the user for price coins; false when they have too few. */
    synchronized boolean feature(User u, int price) {
        if (u.credit < price) return false;
        u.credit -= price;
        featured.add(u);
        return true;
    }

    synchronized boolean isFeatured(User u) { return featured.contains(u); }

    /** The featured members, newest first. */
    synchronized List<User> featured() {
        List<User> all = new ArrayList<>(featured);
        Collections.reverse(all);
        return all;
    }

    // --- stay requests, friendships and run/stay marks ---

    /** A stay (friend) request from one user to another; once accepted, the two are friends. */
    record Link(int id, User from, User to, boolean accepted) {}
    private final List<Link> links = new ArrayList<>();   // oldest first; an accepted link moves to the end
    /** A user's choice about another: "R" run or "S" stay. */
    record Mark(User by, User about, String choice) {}
    private final List<Mark> marks = new ArrayList<>();   // oldest first; a changed mark moves to the end

    /** The request or friendship between the two, whoever asked; null when there is none. */
    synchronized Link link(User a, User b) {
        for (Link l : links) if (l.from() == a && l.to() == b || l.from() == b && l.to() == a) return l;
        return null;
    }

    synchronized Link request(User from, User to) {
        Link l = new Link(nextRecordId++, from, to, false);
        links.add(l);
        addNotice(to, from, REQUESTED, null);
        return l;
    }

    synchronized Link accept(Link l) {
        Link friends = new Link(l.id(), l.from(), l.to(), true);
        links.remove(l);
        links.add(friends);
        addNotice(l.from(), l.to(), ACCEPTED, null);
        return friends;
    }

    /** Ends a friendship, or withdraws or declines a request (its notification goes too). */
    synchronized void unlink(Link l) {
        links.remove(l);
        if (!l.accepted()) notices.removeIf(n -> n.type == REQUESTED && n.from == l.from() && n.to == l.to());
    }

    /** The requests the user received and has not answered, newest first. */
    synchronized List<Link> requestsTo(User u) {
        List<Link> all = new ArrayList<>(links.stream().filter(l -> !l.accepted() && l.to() == u).toList());
        Collections.reverse(all);
        return all;
    }

    /** The user's friends, newest friendship first. */
    synchronized List<User> friends(User u) {
        List<User> all = new ArrayList<>();
        for (Link l : links) if (l.accepted() && (l.from() == u || l.to() == u)) all.add(0, l.from() == u ? l.to() : l.from());
        return all;
    }

    synchronized int mutualFriends(User a, User b) {
        List<User> of = friends(b);
        return (int) friends(a).stream().filter(of::contains).count();
    }

    /** The choice by made about the other user, or null. */
    synchronized String mark(User by, User about) {
        return marks.stream().filter(m -> m.by() == by && m.about() == about).map(Mark::choice).findFirst().orElse(null);
    }

    /** Sets the choice; a new stay mark tells the other user. */
    synchronized void mark(User by, User about, String choice) {
        String old = mark(by, about);
        if (choice.equals(old)) return;
        marks.removeIf(m -> m.by() == by && m.about() == about);
        marks.add(new Mark(by, about, choice));
        if (choice.equals("S")) addNotice(about, by, STAYED, null);
    }

    /** The users by marked with this choice, newest mark first. */
    synchronized List<User> marked(User by, String choice) {
        List<User> all = new ArrayList<>();
        for (Mark m : marks) if (m.by() == by && m.choice().equals(choice)) all.add(0, m.about());
        return all;
    }

    // --- notifications: type numbers as the app's NotificationAdapter routes them ---

    /** 1 opens the stay requests, 2 and 6 the profile of "from", 3 and 4 the post. */
    static final int REQUESTED = 1, ACCEPTED = 2, LIKED = 3, COMMENTED = 4, STAYED = 6;

    /** Something another user did that concerns "to"; read once the list has shown it. */
    static final class Notice {
        final int id, type;
        final User to, from;
        final Post post;
        final String at = POST_TIME.format(Instant.now());
        boolean read;

        Notice(int id, int type, User to, User from, Post post) {
            this.id = id; this.type = type; this.to = to; this.from = from; this.post = post;
        }
    }
    private final List<Notice> notices = new ArrayList<>();

    /** Records a notification for "to" (none for one's own doing); a comment endpoint calls this with COMMENTED. */
    synchronized void addNotice(User to, User from, int type, Post post) {
        if (to != from) notices.add(new Notice(nextRecordId++, type, to, from, post));
    }

    /** The user's notifications, newest first. */
    synchronized List<Notice> notices(User u) {
        List<Notice> all = new ArrayList<>(notices.stream().filter(n -> n.to == u).toList());
        Collections.reverse(all);
        return all;
    }

    synchronized int unread(User u) {
        return (int) notices.stream().filter(n -> n.to == u && !n.read).count();
    }

    synchronized User create(String email, String fName, String lName, String password, boolean verified) {
        if (byEmail.containsKey(email)) throw ApiError.field("email", "user with this email already exists.");
        User u = new User(nextId++, email);
        u.fName = fName;
        u.lName = lName;
        u.passwordHash = password == null ? null : hash(password);
        u.verified = verified;
        byEmail.put(email, u);
        return u;
    }

    /** Removes the account and everything that points at it; returns the account's posts, now gone. */
    synchronized List<Post> delete(User u) {
        byEmail.remove(u.email);
        byToken.values().removeIf(x -> x == u);
        verifyLinks.values().removeIf(e -> e.equals(u.email));
        resetCodes.remove(u.email);
        resetAllowed.remove(u.email);
        blocks.removeIf(b -> b.owner() == u.id || b.blocked() == u.id);
        List<Post> own = posts.stream().filter(p -> p.owner() == u).toList();
        posts.removeAll(own);
        for (Post p : posts) p.likers().remove(u);
        comments.removeIf(c -> c.user() == u || own.contains(c.post()));
        featured.remove(u);
        links.removeIf(l -> l.from() == u || l.to() == u);
        marks.removeIf(m -> m.by() == u || m.about() == u);
        notices.removeIf(n -> n.to == u || n.from == u);
        return own;
    }

    synchronized String issueToken(User u) {
        String token = randomHex(20);
        byToken.put(token, u);
        return token;
    }

    synchronized boolean usernameTaken(String username, User except) {
        return byEmail.values().stream().anyMatch(u -> u != except && username.equalsIgnoreCase(u.username));
    }

    // --- email verification links ---

    synchronized String newVerifyLink(User u) {
        verifyLinks.values().removeIf(e -> e.equals(u.email)); // only the newest link works
        String token = randomHex(24);
        verifyLinks.put(token, u.email);
        return token;
    }

    /** Returns the verified user, or null when the link token is unknown or used. */
    synchronized User followVerifyLink(String token) {
        String email = token == null ? null : verifyLinks.remove(token);
        User u = email == null ? null : byEmail.get(email);
        if (u != null) u.verified = true;
        return u;
    }

    // --- password reset: code by mail, then a short window to set the new password ---

    synchronized String newResetCode(User u) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < OTP_LENGTH; i++) code.append(RANDOM.nextInt(10));
        resetCodes.put(u.email, new Otp(code.toString(), Instant.now().plus(OTP_TTL), OTP_TRIES));
        resetAllowed.remove(u.email);
        return code.toString();
    }

    synchronized boolean checkResetCode(String email, String code) {
        Otp otp = resetCodes.get(email);
        if (otp == null || Instant.now().isAfter(otp.expires())) {
            resetCodes.remove(email);
            return false;
        }
        if (code != null && MessageDigest.isEqual(otp.code().getBytes(), code.getBytes())) {
            resetCodes.remove(email);
            resetAllowed.put(email, Instant.now().plus(OTP_TTL));
            return true;
        }
        if (otp.triesLeft() <= 1) resetCodes.remove(email);
        else resetCodes.put(email, new Otp(otp.code(), otp.expires(), otp.triesLeft() - 1));
        return false;
    }

    /** Sets the password if a code was verified for this email; signs out every session. */
    synchronized boolean resetPassword(String email, String password) {
        Instant deadline = resetAllowed.get(email);
        User u = byEmail.get(email);
        if (deadline == null || u == null || Instant.now().isAfter(deadline)) return false;
        resetAllowed.remove(email);
        u.passwordHash = hash(password);
        u.verified = true; // the code arrived by mail, so the address is proven
        byToken.values().removeIf(x -> x == u);
        return true;
    }

    // --- passwords: PBKDF2-HMAC-SHA256 with a random salt ---

    static String hash(String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        return "pbkdf2_sha256$" + PBKDF2_ITERATIONS + "$" + Base64.getEncoder().encodeToString(salt)
                + "$" + Base64.getEncoder().encodeToString(pbkdf2(password, salt, PBKDF2_ITERATIONS));
    }

    static boolean matches(String password, String stored) {
        if (password == null || stored == null) return false;
        String[] p = stored.split("\\$");
        byte[] expected = Base64.getDecoder().decode(p[3]);
        byte[] actual = pbkdf2(password, Base64.getDecoder().decode(p[2]), Integer.parseInt(p[1]));
        return MessageDigest.isEqual(expected, actual);
    }

    private static byte[] pbkdf2(String password, byte[] salt, int iterations) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
