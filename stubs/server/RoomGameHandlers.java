/*
 * Backend replacement (see StubServer): the room's box game (room.dialog.GameBoxDialog through
 * RoomCommonRepository / RoomDialogApiService) on stored data. There is one game activity, ACT_ID;
 * each user holds box keys in it (giveKeys). Opening num boxes takes num keys, fails when the user
 * has fewer, and puts num random gifts of the catalogue into the user's bag.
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

    static final class Tables {
        /** User to their box keys. */
        final Map<Integer, Integer> keys = new HashMap<>();
        final Random random = new Random();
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
