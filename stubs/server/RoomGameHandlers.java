/*
 * Backend replacement (see StubServer): the room's box game (room.dialog.GameBoxDialog through
 * RoomCommonRepository / RoomDialogApiService) and singing game (com.star.cosmo.room.ui.dialog.GameSingingDialog
 * through CommonDialogRepository / RoomApiService) on stored data. There is one game activity, ACT_ID;
 * each user holds box keys in it (giveKeys). Opening num boxes takes num keys, fails when the user
 * has fewer, and puts num random gifts of the catalogue into the user's bag.
 *
 * The singing game (com.star.cosmo.room.ui.dialog.GameSingingDialog) in the same activity: a user's
 * game points are singing chances, bought in the shop as the goods COIN_GOODS (COIN_PRICE diamonds
 * each, from the spendable diamonds); v1/activity/getScore answers 46001 while a user never bought
 * any. A play (v1/activity/redemption, number plays of rule_id 5, normal, or 6, advanced) takes
 * PLAY_COST points a play, fails when the user has fewer, and puts a random gift of the catalogue into
 * the user's bag for each play. The rooms' game banners (addBanner) lead to these games.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class RoomGameHandlers {

    /** The one game activity. */
    public static final int ACT_ID = 1;
    /** The shop goods of a singing chance, and its price in diamonds. */
    public static final int COIN_GOODS = 1010;
    public static final int COIN_PRICE = 20;
    /** Points a play of the normal (5) and the advanced (6) singing game takes. */
    public static final Map<Integer, Integer> PLAY_COST = Map.of(5, 1, 6, 10);
    /** getScore's answer for a user who holds no points yet. */
    public static final int NO_POINTS = 46001;

    static final class Tables {
        /** User to their box keys. */
        final Map<Integer, Integer> keys = new HashMap<>();
        /** User to their singing-game points (absent: never bought). */
        final Map<Integer, Integer> points = new HashMap<>();
        final Random random = new Random();
        /** The rooms' game banners, as the operator puts them up: image, navi (url, params), category. */
        final List<JsonObject> banners = new ArrayList<>();
    }

    private RoomGameHandlers() {
    }

    static Tables tables(Store store) {
        return store.part("room.game", Tables::new);
    }

    /**
     * Gives a user box keys (what buying them with game coins does). Called from a test's thread, so it
     * takes the store's lock as the server's handlers do.
     */
    public static void giveKeys(Store store, int userId, int count) {
        synchronized (store) {
            tables(store).keys.merge(userId, count, Integer::sum);
        }
    }

    /**
     * Puts up a game banner in every room: category 1 the singing game, 3 the box game (params: the act
     * id), 2 a web page (url).
     */
    public static void addBanner(Store store, int category, String image, String url, String params) {
        synchronized (store) {
            JsonObject navi = new JsonObject();
            navi.addProperty("url", url);
            navi.addProperty("params", params);
            JsonObject banner = new JsonObject();
            banner.addProperty("id", tables(store).banners.size() + 1);
            banner.addProperty("image", image);
            banner.add("navi", navi);
            banner.addProperty("category", category);
            tables(store).banners.add(banner);
        }
    }

    /** The game banners a room shows (v1/room/getRoomBanner with a room_id). */
    static JsonObject banners(Store store) {
        JsonObject data = new JsonObject();
        data.add("list", new com.google.gson.Gson().toJsonTree(tables(store).banners));
        return data;
    }

    static void register(StubServer server) {
        server.on("v1/activity/getBoxInfo", request -> box(request.store, request.requireUser()));
        server.on("v1/activity/getActInfo", request -> {
            request.requireUser();
            JsonObject act = new JsonObject();
            act.addProperty("act_id", ACT_ID);
            act.addProperty("name", "宝箱");
            JsonObject data = new JsonObject();
            data.add("act", act);
            return data;
        });
        server.on("v1/activity/getActDetail", request -> {
            int me = request.requireUser();
            activity(request);
            JsonObject rank = new JsonObject();
            rank.addProperty("status", 0);
            JsonObject data = new JsonObject();
            data.add("box", box(request.store, me));
            data.add("rank_info", rank);
            return data;
        });
        server.on("v1/activity/openBox", RoomGameHandlers::openBox);
        server.on("v1/activity/getScore", request -> {
            int me = request.requireUser();
            if (request.integer("activity_id") != ACT_ID) {
                throw StubServer.Reply.fail("活动不存在");
            }
            Integer points = tables(request.store).points.get(me);
            if (points == null) {
                throw StubServer.Reply.fail(NO_POINTS, "暂无积分");
            }
            return score(points);
        });
        server.on("v1/activity/redemption", RoomGameHandlers::play);
    }

    /** Puts the singing chances (COIN_GOODS) into the shop's v1/goods/buy; other goods stay the shop's. */
    static void registerShop(StubServer server) {
        StubServer.Handler shop = server.handler("v1/goods/buy");
        server.on("v1/goods/buy", request -> {
            if (request.integer("goods_id", 0) != COIN_GOODS) {
                return shop.handle(request);
            }
            int me = request.requireUser();
            int num = request.integer("num", 1);
            if (num <= 0) {
                throw StubServer.Reply.fail("数量错误");
            }
            WalletHandlers.spend(request.store, me, (long) COIN_PRICE * num, "购买唱歌机会");
            tables(request.store).points.merge(me, num, Integer::sum);
            return null;
        });
    }

    private static JsonObject score(int points) {
        JsonObject score = new JsonObject();
        score.addProperty("point", points);
        return score;
    }

    private static String play(StubServer.Request request) {
        int me = request.requireUser();
        Integer cost = PLAY_COST.get(request.integer("rule_id"));
        if (cost == null) {
            throw StubServer.Reply.fail("玩法不存在");
        }
        int num = request.integer("number", 1);
        if (num <= 0) {
            throw StubServer.Reply.fail("数量错误");
        }
        Tables tables = tables(request.store);
        int points = tables.points.getOrDefault(me, 0);
        if (points < cost * num) {
            throw StubServer.Reply.fail("积分不足");
        }
        tables.points.put(me, points - cost * num);
        List<Integer> gifts = new ArrayList<>(RoomHandlers.tables(request.store).prices.keySet());
        for (int i = 0; i < num; i++) {
            RoomHandlers.addToBag(request.store, me, gifts.get(tables.random.nextInt(gifts.size())), 1);
        }
        return "success";
    }

    private static void activity(StubServer.Request request) {
        if (request.integer("act_id") != ACT_ID) {
            throw StubServer.Reply.fail("活动不存在");
        }
    }

    private static JsonObject box(Store store, int userId) {
        JsonObject box = new JsonObject();
        box.addProperty("key_count", tables(store).keys.getOrDefault(userId, 0));
        return box;
    }

    private static JsonObject openBox(StubServer.Request request) {
        int me = request.requireUser();
        activity(request);
        int num = request.integer("num", 1);
        if (num <= 0) {
            throw StubServer.Reply.fail("数量错误");
        }
        Tables tables = tables(request.store);
        if (tables.keys.getOrDefault(me, 0) < num) {
            throw StubServer.Reply.fail("宝箱钥匙不足");
        }
        tables.keys.merge(me, -num, Integer::sum);
        List<Integer> gifts = new ArrayList<>(RoomHandlers.tables(request.store).prices.keySet());
        for (int i = 0; i < num; i++) {
            RoomHandlers.addToBag(request.store, me, gifts.get(tables.random.nextInt(gifts.size())), 1);
        }
        return box(request.store, me);
    }
}
