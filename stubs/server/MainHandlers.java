/*
 * Backend replacement (see StubServer): the main part's endpoints of MainApiService and RelationApi
 * on stored data: follows (Store.follows), couple links bought with diamonds, the intimacy list
 * built from them, and gift walls (the gifts each user has received, from the catalogue kept here).
 * Keys are the ones the beans of com.star.cosmo.main.bean read (CpConfigItem.keep_days,
 * CoupleList.Couple.end_time, Relationships.Relationship.relation_id, GiftWallItem.gift_img, ...).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the follow, couple-link, intimacy-list and gift-wall endpoints from tables that tables()
 * fetches from the Store under the key main, seeded with five link kinds and four gifts. A bought
 * link is stored once per pair with an end_time in seconds; link() and linksOf() skip expired
 * links on each read rather than removing them. Each side keeps its own shown_<id> flag, which
 * set_self_intimacy_list writes and intimacyList filters on when another user views the list. A
 * purchase is charged through WalletHandlers.spend before the link is added, and receive() adds to
 * the counts a gift wall shows.
 */
public final class MainHandlers {

    static final int DAY = 86400;

    /** The main part's tables, kept in Store.part("main"). */
    static final class Tables {
        /** The couple links on sale; the id is the relation kind (1 couple, 2 confidant, 3 bestie, 4 mentor, 5 brothers). */
        final List<JsonObject> cpConfig = new ArrayList<>();
        /** Bought links: from, to, cp_id, start_time, end_time, and each side's shown flag. */
        final List<JsonObject> links = new ArrayList<>();
        /** The gifts a wall can show, in order. */
        final List<JsonObject> gifts = new ArrayList<>();
        /** user id to gift id to the number received. */
        final Map<Integer, Map<Integer, Integer>> received = new HashMap<>();

        Tables(Store store) {
            String[] names = {"情侣", "知己", "闺蜜", "师徒", "兄弟"};
            for (int i = 0; i < names.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", i + 1);
                item.addProperty("name", names[i]);
                item.addProperty("img", PictureHandlers.url(store, "relation", i + 1));
                item.addProperty("price", 520 * (i == 0 ? 2 : 1));
                item.addProperty("keep_days", 30);
                cpConfig.add(item);
            }
            String[] giftNames = {"玫瑰", "爱心", "跑车", "城堡"};
            for (int i = 0; i < giftNames.length; i++) {
                JsonObject gift = new JsonObject();
                gift.addProperty("id", i + 1);
                gift.addProperty("name", giftNames[i]);
                gift.addProperty("genre", 1);
                gift.addProperty("gift_img", PictureHandlers.url(store, "gift", i + 1));
                gift.addProperty("gift_icon", "");
                gift.addProperty("gift_gif", "");
                gift.addProperty("gift_banner", "");
                gift.addProperty("gift_desc", "");
                gifts.add(gift);
            }
        }
    }

    private MainHandlers() {
    }

    static Tables tables(Store store) {
        return store.part("main", () -> new Tables(store));
    }

    /** Counts a gift that a user has received on their wall (called where gifts are given). */
    public static void receive(Store store, int userId, int giftId, int count) {
        tables(store).received.computeIfAbsent(userId, k -> new LinkedHashMap<>()).merge(giftId, count, Integer::sum);
    }

    static void register(StubServer server) {
        server.on("v1/relation/follow", request -> follow(request, true));
        server.on("v1/relation/unfollow", request -> follow(request, false));
        server.on("v1/relation/couple/get_couple_config", request -> {
            request.requireUser();
            return tables(request.store).cpConfig;
        });
        server.on("v1/relation/couple/buy_couple_link", MainHandlers::buyCoupleLink);
        server.on("v1/relation/couple/get_couple_list", MainHandlers::coupleList);
        server.on("v1/relation/couple/check_couple_link", MainHandlers::checkCoupleLink);
        server.on("v1/user/get_user_intimacy_list", request -> {
            request.requireUser();
            return intimacyList(request.store, request.integer("user_id"), false);
        });
        server.on("v1/user/get_self_intimacy_list", request -> intimacyList(request.store, request.requireUser(), true));
        server.on("v1/user/set_self_intimacy_list", MainHandlers::setSelfIntimacyList);
        server.on("v1/gift/wall", MainHandlers::giftWall);
    }

    private static JsonObject existingUser(Store store, int userId) {
        JsonObject user = store.user(userId);
        if (user == null) {
            throw StubServer.Reply.fail("用户不存在");
        }
        return user;
    }

    private static Object follow(StubServer.Request request, boolean follow) {
        int me = request.requireUser();
        int userId = request.integer("attention_id");
        existingUser(request.store, userId);
        if (userId == me) {
            throw StubServer.Reply.fail("不能关注自己");
        }
        if (follow) {
            if (!request.store.follows(me).add(userId)) {
                throw StubServer.Reply.fail("已关注该用户");
            }
            MessageHandlers.interaction(request.store, MessageHandlers.TYPE_FOLLOW, me, userId, 0, "关注了你");
        } else if (!request.store.follows(me).remove(userId)) {
            throw StubServer.Reply.fail("未关注该用户");
        }
        return new JsonObject();
    }

    private static JsonObject cpItem(Store store, int cpId) {
        for (JsonObject item : tables(store).cpConfig) {
            if (item.get("id").getAsInt() == cpId) {
                return item;
            }
        }
        throw StubServer.Reply.fail("关系不存在");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The unexpired link between two users, or null. */
    private static JsonObject link(Store store, int a, int b) {
        for (JsonObject link : tables(store).links) {
            int from = link.get("from").getAsInt();
            int to = link.get("to").getAsInt();
            if (((from == a && to == b) || (from == b && to == a)) && link.get("end_time").getAsLong() > now()) {
                return link;
            }
        }
        return null;
    }

    private static List<JsonObject> linksOf(Store store, int userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject link : tables(store).links) {
            if ((link.get("from").getAsInt() == userId || link.get("to").getAsInt() == userId)
                    && link.get("end_time").getAsLong() > now()) {
                found.add(link);
            }
        }
        return found;
    }

    private static int partner(JsonObject link, int userId) {
        int from = link.get("from").getAsInt();
        return from == userId ? link.get("to").getAsInt() : from;
    }

    /** Buys a link with the user given as attention_id: its price in diamonds, for its keep_days. */
    private static Object buyCoupleLink(StubServer.Request request) {
        int me = request.requireUser();
        int userId = request.integer("attention_id");
        existingUser(request.store, userId);
        if (userId == me) {
            throw StubServer.Reply.fail("不能和自己绑定关系");
        }
        JsonObject item = cpItem(request.store, request.integer("cp_id"));
        if (link(request.store, me, userId) != null) {
            throw StubServer.Reply.fail("你们已绑定关系");
        }
        JsonObject buyer = request.store.user(me);
        long price = item.get("price").getAsLong();
        if (buyer.get("diamond").getAsLong() < price) {
            throw StubServer.Reply.fail("钻石余额不足");
        }
        WalletHandlers.spend(request.store, me, price, "购买" + item.get("name").getAsString());
        JsonObject link = new JsonObject();
        link.addProperty("from", me);
        link.addProperty("to", userId);
        link.addProperty("cp_id", item.get("id").getAsInt());
        link.addProperty("start_time", now());
        link.addProperty("end_time", now() + item.get("keep_days").getAsLong() * DAY);
        link.addProperty("shown_" + me, 0);
        link.addProperty("shown_" + userId, 0);
        tables(request.store).links.add(link);
        return new JsonObject();
    }

    /** A user's links, with an invite slot (type 2) when the caller has none with that user. */
    private static JsonObject coupleList(StubServer.Request request) {
        int me = request.requireUser();
        int userId = request.integer("user_id", me);
        existingUser(request.store, userId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject link : linksOf(request.store, userId)) {
            JsonObject other = request.store.user(partner(link, userId));
            JsonObject item = cpItem(request.store, link.get("cp_id").getAsInt());
            JsonObject row = new JsonObject();
            row.addProperty("user_id", other.get("user_id").getAsInt());
            row.addProperty("avatar", other.get("avatar").getAsString());
            row.addProperty("nickname", other.get("nick_name").getAsString());
            row.addProperty("img", item.get("img").getAsString());
            row.addProperty("name", item.get("name").getAsString());
            row.addProperty("end_time", link.get("end_time").getAsLong());
            row.addProperty("type", 1);
            rows.add(row);
        }
        List<JsonObject> page = request.page(rows);
        if (userId != me && link(request.store, me, userId) == null) {
            JsonObject invite = new JsonObject();
            invite.addProperty("type", 2);
            invite.addProperty("end_time", 0);
            page.add(invite);
        }
        JsonObject data = new JsonObject();
        data.add("list", request.server.gson.toJsonTree(page));
        return data;
    }

    /**
     * The caller's link with the user given as attention_id, or null: the relation and the caller, who is
     * that user's partner in it (the couple screens show the page's user beside this partner).
     */
    private static JsonObject checkCoupleLink(StubServer.Request request) {
        int me = request.requireUser();
        int userId = request.integer("attention_id");
        JsonObject link = link(request.store, me, userId);
        if (link == null) {
            return null;
        }
        JsonObject other = existingUser(request.store, me);
        JsonObject data = new JsonObject();
        data.addProperty("user_id", me);
        data.addProperty("avatar", other.get("avatar").getAsString());
        data.addProperty("nickname", other.get("nick_name").getAsString());
        data.addProperty("name", cpItem(request.store, link.get("cp_id").getAsInt()).get("name").getAsString());
        return data;
    }

    /** A user's relationships; others see only the ones the user has chosen to show (status 1). */
    private static JsonObject intimacyList(Store store, int userId, boolean own) {
        existingUser(store, userId);
        JsonArray list = new JsonArray();
        for (JsonObject link : linksOf(store, userId)) {
            int status = link.get("shown_" + userId).getAsInt();
            if (!own && status == 0) {
                continue;
            }
            JsonObject other = store.user(partner(link, userId));
            JsonObject item = cpItem(store, link.get("cp_id").getAsInt());
            JsonObject row = new JsonObject();
            row.addProperty("user_id", other.get("user_id").getAsInt());
            row.addProperty("avatar", other.get("avatar").getAsString());
            row.addProperty("nickname", other.get("nick_name").getAsString());
            row.addProperty("sex", other.get("sex").getAsInt());
            row.addProperty("age", other.get("age").getAsInt());
            row.addProperty("relation_id", item.get("id").getAsInt());
            row.addProperty("relation_name", item.get("name").getAsString());
            row.addProperty("expire_time", link.get("end_time").getAsLong());
            row.addProperty("days", (now() - link.get("start_time").getAsLong()) / DAY + 1);
            row.addProperty("intimacy", link.has("intimacy") ? link.get("intimacy").getAsInt() : 0);
            row.addProperty("status", status);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** Shows on the caller's page exactly the relationships listed (user_id, relation_id, sort). */
    private static Object setSelfIntimacyList(StubServer.Request request) {
        int me = request.requireUser();
        JsonArray chosen = request.body.has("list") ? request.body.getAsJsonArray("list") : new JsonArray();
        for (JsonObject link : linksOf(request.store, me)) {
            int status = 0;
            for (JsonElement element : chosen) {
                JsonObject row = element.getAsJsonObject();
                if (row.get("user_id").getAsInt() == partner(link, me)
                        && row.get("relation_id").getAsInt() == link.get("cp_id").getAsInt()) {
                    status = row.has("sort") ? row.get("sort").getAsInt() : 1;
                }
            }
            link.addProperty("shown_" + me, status);
        }
        return new JsonObject();
    }

    /** Every gift of the catalogue with the number the user has received; num counts those lit. */
    private static JsonObject giftWall(StubServer.Request request) {
        request.requireUser();
        int userId = request.integer("user_id");
        existingUser(request.store, userId);
        Map<Integer, Integer> received = tables(request.store).received.getOrDefault(userId, new HashMap<>());
        List<JsonObject> rows = new ArrayList<>();
        int lit = 0;
        for (JsonObject gift : tables(request.store).gifts) {
            JsonObject row = gift.deepCopy();
            int num = received.getOrDefault(gift.get("id").getAsInt(), 0);
            row.addProperty("num", num);
            lit += num > 0 ? 1 : 0;
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", request.server.gson.toJsonTree(request.page(rows)));
        data.addProperty("num", lit);
        data.addProperty("total", rows.size());
        return data;
    }
}
