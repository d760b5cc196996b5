// Working replacement of the app's backend, for local runs and tests: purchases (Date Dough coins,
// membership, shop items) and referral links. BackendServer registers these; its conventions hold.
//
// Nothing is paid here. The app makes an order first, runs the Play purchase flow with the order's id
// as the obfuscated profile id, then sends Play's purchase token with that id to the redeem endpoint
// of the order's kind. Only that redeem credits the caller, and only when the order is the caller's,
// of that kind, not redeemed yet, and the form has a purchaseToken no order redeemed before; else
// 400 {"detail"}. Order errors are 400 {"field": ["message"]}. Catalogue ids are places in the lists;
// orders do not read payment_method or price: the catalogue sets what a redeem gives.
//
//   GET   /api/coin/plan_detail/       * paged [{"id","name","description","color","price","plan":1,"subscribe"
//                                        (the period: "month", "year"),"subscription_id" (Play subscription)}]
//   GET   /api/coin/product/           * paged [{"id","coin","price","product_id" (Play in-app product)}]: coin packs
//   GET   /api/coin/influencer/post/   * paged [{"id","product_id","is_purchased"}]: shop items, is_purchased for the caller
//   POST  /api/coin/order/in_app/      * form product (pack id), payment_method, price -> 201 {"id"}
//   POST  /api/coin/subscription/in_app/ * JSON {"plan", "price", "payment_method"} -> 201 {"id"}
//   POST  /api/coin/influencer/post/order/ * form influencer_post (item id), payment_method, price -> 201 {"id"};
//                                        an item the caller has already: 400
//   PATCH /api/coin/redeem/google/{order id}/         * form purchaseToken -> {"order_id","purchaseToken","message"}: the
//                                        pack's coins go to "credit" (v1/myinfo/)
//   PATCH /coin/subscription/google/{order id}/       * the same (the app's relative path, no "api/"): "is_premium" for the
//                                        plan's period, from now or from the end of the running membership
//   PATCH /api/coin/influencer/post/google/{order id}/ * the same: the item becomes the caller's
//   POST  /api/coin/referral/          * JSON {"user"} (not read: the token decides) -> {"message": the caller's referral link,
//                                        <runorstay.share_url, else this server's /api/coin/>referral/<code>/}, one code a member
//   GET   /api/coin/referral/{code}/     (the link itself) -> {"success": true, "user": the referrer's name}; unknown code:
//                                        400 {"user": "message"}, the shape of the app's GetReferralError. Referrals earn nothing.
// Not served: order/stripe, order/reward and redeem/reward, which AppApi declares and nothing calls (a
// reward redeem would carry no purchase token).
package com.velbebex.runorstay.stubserver;

import io.javalin.Javalin;
import io.javalin.http.Context;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CoinRoutes {
    private record Plan(String name, String description, String color, double price, String subscribe,
                        String subscriptionId, int months) {}
    private static final List<Plan> PLANS = List.of(
            new Plan("Monthly", "Post, comment and video call, with a verified badge.", "#E4572E", 9.99, "month", "runorstay_member_monthly", 1),
            new Plan("Yearly", "Everything in Monthly for a year, at a third off.", "#2E86AB", 79.99, "year", "runorstay_member_yearly", 12));
    private record Pack(int coin, String price, String productId) {}
    private static final List<Pack> PACKS = List.of(new Pack(10, "1.99", "date_dough_10"), new Pack(50, "7.99", "date_dough_50"),
            new Pack(120, "14.99", "date_dough_120"), new Pack(300, "29.99", "date_dough_300"));
    /** Shop items by Play product id: the app delivers these two. */
    private static final List<String> ITEMS = List.of("influencer_posts", "single_life_handbook");

    private static final String COIN = "coin", PLAN = "plan", SHOP = "shop";

    /** An order of the owner for catalogue entry item of its kind; token is set once redeemed. */
    private static final class Order {
        final int id, item;
        final String kind;
        final Store.User owner;
        String token;

        Order(int id, String kind, Store.User owner, int item) {
            this.id = id; this.kind = kind; this.owner = owner; this.item = item;
        }
    }

    private final BackendServer server;
    private final Store store;                                   // also the lock of the state below
    private final List<Order> orders = new ArrayList<>();        // index = id - 1
    private final Map<String, Integer> referrals = new HashMap<>(); // code -> user id

    CoinRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register(Javalin app) {
        app.get("/api/coin/plan_detail", ctx -> list(ctx, "/api/coin/plan_detail/", PLANS, (i, p) -> BackendServer.map("id", i + 1,
                "name", p.name(), "description", p.description(), "color", p.color(), "price", p.price(), "plan", 1,
                "subscribe", p.subscribe(), "subscription_id", p.subscriptionId())));
        app.get("/api/coin/product", ctx -> list(ctx, "/api/coin/product/", PACKS, (i, p) -> BackendServer.map("id", i + 1,
                "coin", p.coin(), "price", p.price(), "product_id", p.productId())));
        app.get("/api/coin/influencer/post", ctx -> {
            Store.User me = server.auth(ctx);
            list(ctx, "/api/coin/influencer/post/", ITEMS, (i, id) -> BackendServer.map("id", i + 1, "product_id", id,
                    "is_purchased", owns(me, i)));
        });
        app.post("/api/coin/order/in_app", ctx -> order(ctx, COIN, pick("product", ctx.formParam("product"), PACKS)));
        app.post("/api/coin/subscription/in_app", ctx -> order(ctx, PLAN,
                pick("plan", BackendServer.str(BackendServer.jsonBody(ctx), "plan"), PLANS)));
        app.post("/api/coin/influencer/post/order", ctx -> order(ctx, SHOP, pick("influencer_post", ctx.formParam("influencer_post"), ITEMS)));
        app.patch("/api/coin/redeem/google/{order_id}", ctx -> redeem(ctx, COIN));
        app.patch("/coin/subscription/google/{order_id}", ctx -> redeem(ctx, PLAN));
        app.patch("/api/coin/influencer/post/google/{order_id}", ctx -> redeem(ctx, SHOP));
        app.post("/api/coin/referral", this::referralLink);
        app.get("/api/coin/referral/{code}", ctx -> {
            Store.User u;
            synchronized (store) {
                Integer id = referrals.get(ctx.pathParam("code"));
                u = id == null ? null : store.byId(id);
                if (u == null) throw new ApiError(400, BackendServer.map("user", "This referral link is not valid."));
                BackendServer.send(ctx, 200, BackendServer.map("success", true, "user", u.fName + " " + (u.lName == null ? "" : u.lName)));
            }
        });
    }

    private interface Render<T> { Object apply(int index, T entry); }

    private <T> void list(Context ctx, String path, List<T> all, Render<T> render) {
        server.auth(ctx);
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) indexes.add(i);
        server.sendPage(ctx, indexes, server.pageLink(ctx, path), i -> render.apply(i, all.get(i)));
    }

    /** The index of the entry whose id (place + 1) is raw; 400 {field: [...]} when there is none. */
    private static int pick(String field, String raw, List<?> all) {
        if (BackendServer.blank(raw)) throw ApiError.field(field, BackendServer.REQUIRED);
        int id;
        try {
            id = Integer.parseInt(raw.trim());
        } catch (NumberFormatException e) {
            throw ApiError.field(field, "A valid integer is required.");
        }
        if (id < 1 || id > all.size()) throw ApiError.field(field, "Invalid pk \"" + id + "\" - object does not exist.");
        return id - 1;
    }

    /** Whether the user redeemed an order of shop item index. Hold the store lock. */
    private boolean owns(Store.User u, int item) {
        return orders.stream().anyMatch(o -> o.kind.equals(SHOP) && o.owner == u && o.item == item && o.token != null);
    }

    private void order(Context ctx, String kind, int item) {
        Store.User me = server.auth(ctx);
        synchronized (store) {
            if (kind.equals(SHOP) && owns(me, item)) throw ApiError.field("influencer_post", "You already have this item.");
            Order o = new Order(orders.size() + 1, kind, me, item);
            orders.add(o);
            BackendServer.send(ctx, 201, BackendServer.map("id", o.id));
        }
    }

    private void redeem(Context ctx, String kind) {
        Store.User me = server.auth(ctx);
        String token = ctx.formParam("purchaseToken");
        if (BackendServer.blank(token)) throw ApiError.detail(400, "The purchaseToken of the Play purchase is required.");
        String t = token.trim();
        synchronized (store) {
            Order o;
            try {
                o = orders.get(Integer.parseInt(ctx.pathParam("order_id").trim()) - 1);
            } catch (RuntimeException e) { // not a number, or no such order
                o = null;
            }
            if (o == null || o.owner != me || !o.kind.equals(kind)) throw ApiError.detail(400, "You have no such order.");
            if (o.token != null) throw ApiError.detail(400, "This order was already redeemed.");
            if (orders.stream().anyMatch(x -> t.equals(x.token))) throw ApiError.detail(400, "This purchase was already redeemed.");
            o.token = t;
            String message;
            switch (kind) {
                case COIN -> {
                    me.credit += PACKS.get(o.item).coin();
                    message = PACKS.get(o.item).coin() + " coins added: you have " + me.credit + " Date Dough.";
                }
                case PLAN -> {
                    Plan p = PLANS.get(o.item);
                    Instant from = me.premium() ? me.premiumUntil : Instant.now();
                    me.premiumUntil = from.atOffset(ZoneOffset.UTC).plusMonths(p.months()).toInstant();
                    message = "Welcome, member: your " + p.name() + " membership runs until " + me.premiumUntil + ".";
                }
                default -> message = "The item is yours.";
            }
            BackendServer.send(ctx, 200, BackendServer.map("order_id", String.valueOf(o.id), "purchaseToken", t, "message", message));
        }
    }

    /** POST api/coin/referral/: the caller's link, with the code made at the first call. */
    private void referralLink(Context ctx) {
        Store.User me = server.auth(ctx);
        String url = System.getProperty("runorstay.share_url", server.base(ctx) + "/api/coin/");
        String code;
        synchronized (store) {
            code = referrals.entrySet().stream().filter(e -> e.getValue() == me.id).map(Map.Entry::getKey).findFirst().orElse(null);
            if (code == null) referrals.put(code = Store.randomHex(6), me.id);
        }
        BackendServer.send(ctx, 200, BackendServer.map("message", url + (url.endsWith("/") ? "" : "/") + "referral/" + code + "/"));
    }
}
