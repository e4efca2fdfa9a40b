/*
 * Backend replacement (see StubServer): the common endpoints of CommonApiService, on the stored data of
 * Store. Keys of the answers are the ones the app's beans are read by (UserBalance.diamond,
 * UserCenterData.userId, BlackUser.nickname, GoodsItem.goodsName, RoomInfoBean.room_id, ...).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class CommonHandlers {

    private CommonHandlers() {
    }

    static void register(StubServer server) {
        server.on("v1/wallet/balance", CommonHandlers::balance);
        server.on("v1/sts/getCredential", CommonHandlers::credential);
        server.on("v1/sts/getCfg", CommonHandlers::config);
        server.on("v1/app/getAppVersion", request -> request.store.appVersion);
        server.on("v1/user/userCenter", CommonHandlers::userCenter);
        server.on("v1/relation/getBlackList", CommonHandlers::blackList);
        server.on("v1/relation/checkBlackList", CommonHandlers::checkBlackList);
        server.on("v1/relation/removeBlackList", CommonHandlers::removeBlackList);
        server.on("v1/goods/backpack", CommonHandlers::backpack);
        server.on("v1/room/enterRoom", CommonHandlers::enterRoom);
        server.on("v1/room/getRoomInfo", CommonHandlers::roomInfo);
        server.on("v1/room/exitRoom", CommonHandlers::exitRoom);
    }

    private static JsonObject balance(StubServer.Request request) {
        JsonObject user = request.store.user(request.requireUser());
        JsonObject balance = new JsonObject();
        balance.addProperty("diamond", user.get("diamond").getAsLong());
        balance.addProperty("freeze_diamond", user.get("freeze_diamond").getAsLong());
        return balance;
    }

    /** Fresh temporary upload keys for the caller, valid for 30 minutes. */
    private static JsonObject credential(StubServer.Request request) {
        request.requireUser();
        long now = System.currentTimeMillis() / 1000;
        JsonObject keys = new JsonObject();
        keys.addProperty("TmpSecretId", UUID.randomUUID().toString());
        keys.addProperty("TmpSecretKey", UUID.randomUUID().toString());
        keys.addProperty("Token", UUID.randomUUID().toString());
        JsonObject credential = new JsonObject();
        credential.add("Credentials", keys);
        credential.addProperty("StartTime", now);
        credential.addProperty("ExpiredTime", now + 1800);
        credential.addProperty("Expiration", java.time.Instant.ofEpochSecond(now + 1800).toString());
        credential.addProperty("RequestId", UUID.randomUUID().toString());
        return credential;
    }

    /** Upload and IM settings; the file hosts are this server. */
    private static JsonObject config(StubServer.Request request) {
        JsonObject cosOnline = new JsonObject();
        cosOnline.addProperty("appid", "0");
        cosOnline.addProperty("bucket", "cosmo");
        cosOnline.addProperty("region", "local");
        cosOnline.addProperty("ori", request.server.url());
        cosOnline.addProperty("cdn", request.server.url());
        JsonObject cos = new JsonObject();
        cos.add("online", cosOnline);
        cos.add("dev", cosOnline);
        JsonObject imOnline = new JsonObject();
        imOnline.addProperty("appid", 0);
        imOnline.addProperty("secret_key", "");
        JsonObject im = new JsonObject();
        im.add("online", imOnline);
        im.add("dev", imOnline);
        JsonObject config = new JsonObject();
        config.add("Cos", cos);
        config.add("Im", im);
        config.addProperty("isH5Pay", WalletHandlers.h5Pay(request.store));
        return config;
    }

    private static JsonObject existingUser(StubServer.Request request, int userId) {
        JsonObject user = request.store.user(userId);
        if (user == null) {
            throw StubServer.Reply.fail("用户不存在");
        }
        return user;
    }

    /** The profile page of a user (the caller's own when no user_id is given). */
    private static JsonObject userCenter(StubServer.Request request) {
        int me = request.requireUser();
        int userId = request.integer("user_id", me);
        JsonObject user = existingUser(request, userId);
        JsonObject data = new JsonObject();
        data.addProperty("userId", userId);
        data.addProperty("userNumber", user.get("user_number").getAsString());
        data.addProperty("nickname", user.get("nick_name").getAsString());
        data.addProperty("avatar", user.get("avatar").getAsString());
        data.addProperty("sex", user.get("sex").getAsInt());
        data.addProperty("age", user.get("age").getAsInt());
        data.addProperty("birthday", user.get("birthday").getAsString());
        data.addProperty("privateSign", user.get("private_sign").getAsString());
        data.addProperty("job", user.get("job").getAsString());
        data.addProperty("hometown", user.get("hometown").getAsString());
        data.addProperty("userLevel", user.get("user_level").getAsInt());
        data.addProperty("liveLevel", user.get("live_level").getAsInt());
        data.addProperty("nobleLevel", user.get("noble_level").getAsInt());
        data.addProperty("createTime", user.get("create_time").getAsLong());
        data.addProperty("isAttention", request.store.follows(me).contains(userId));
        data.addProperty("isOnline", request.store.tokens.containsValue(userId));
        data.addProperty("fansCount", countFans(request.store, userId));
        data.addProperty("attentionCount", request.store.follows(userId).size());
        data.add("albums", user.has("albums") ? user.get("albums") : new JsonArray());
        JsonArray inRooms = new JsonArray();
        for (int roomId : request.store.roomUsers.keySet()) {
            if (request.store.roomUsers(roomId).contains(userId)) {
                inRooms.add(roomView(request.store.rooms.get(roomId)));
            }
        }
        data.add("room", inRooms);
        // The gifts the user has received (MainHandlers keeps them), as the page's gift wall section lists them.
        JsonArray giftWall = new JsonArray();
        java.util.Map<Integer, Integer> received = MainHandlers.tables(request.store).received.getOrDefault(userId, java.util.Map.of());
        for (JsonObject gift : MainHandlers.tables(request.store).gifts) {
            int num = received.getOrDefault(gift.get("id").getAsInt(), 0);
            if (num > 0) {
                JsonObject row = new JsonObject();
                row.add("giftName", gift.get("name"));
                row.add("giftImg", gift.get("gift_img"));
                row.addProperty("giftNum", num);
                giftWall.add(row);
            }
        }
        data.add("giftWall", giftWall);
        return data;
    }

    private static int countFans(Store store, int userId) {
        int fans = 0;
        for (int follower : store.follows.keySet()) {
            if (store.follows(follower).contains(userId)) {
                fans++;
            }
        }
        return fans;
    }

    private static JsonObject blackUser(JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.get("user_id").getAsInt());
        row.addProperty("nickname", user.get("nick_name").getAsString());
        row.addProperty("avatar", user.get("avatar").getAsString());
        row.addProperty("privateSign", user.get("private_sign").getAsString());
        row.addProperty("age", user.get("age").getAsInt());
        row.addProperty("sex", user.get("sex").getAsInt());
        row.addProperty("birthday", user.get("birthday").getAsString());
        return row;
    }

    private static List<JsonObject> blackList(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (int blocked : request.store.blacklist(request.requireUser())) {
            JsonObject user = request.store.user(blocked);
            if (user != null) {
                rows.add(blackUser(user));
            }
        }
        return request.page(rows);
    }

    /** Whether the caller blocks the user given as attention_id. */
    private static JsonObject checkBlackList(StubServer.Request request) {
        int me = request.requireUser();
        JsonObject data = new JsonObject();
        data.addProperty("is_black", request.store.blacklist(me).contains(request.integer("attention_id")) ? 1 : 0);
        return data;
    }

    private static Object removeBlackList(StubServer.Request request) {
        int me = request.requireUser();
        if (!request.store.blacklist(me).remove(request.integer("attention_id"))) {
            throw StubServer.Reply.fail("该用户不在黑名单中");
        }
        return new JsonObject();
    }

    /** A user's goods: goods_type 0 means every type, status 1 only the unexpired ones. */
    private static List<JsonObject> backpack(StubServer.Request request) {
        int userId = request.integer("user_id", request.requireUser());
        int goodsType = request.integer("goods_type", 0);
        boolean validOnly = request.integer("status", 0) == 1;
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : request.store.backpack(userId)) {
            long end = goods.has("goodsEndTime") ? goods.get("goodsEndTime").getAsLong() : 0;
            if ((goodsType == 0 || goods.get("goodsType").getAsInt() == goodsType)
                    && (!validOnly || end == 0 || end > now)) {
                rows.add(goods);
            }
        }
        return request.page(rows);
    }

    /** A room as the app reads it: the stored one without its password. */
    static JsonObject roomView(JsonObject room) {
        JsonObject view = room.deepCopy();
        view.remove("password");
        return view;
    }

    private static JsonObject existingRoom(StubServer.Request request) {
        JsonObject room = request.store.rooms.get(request.integer("room_id"));
        if (room == null) {
            throw StubServer.Reply.fail("房间不存在");
        }
        return room;
    }

    /** Enters a room: the owner and those with its password (when it has one) get in. */
    static JsonObject enterRoom(StubServer.Request request) {
        int me = request.requireUser();
        JsonObject room = existingRoom(request);
        String password = room.get("password").getAsString();
        if (!password.isEmpty() && room.get("owner_id").getAsInt() != me
                && !password.equals(request.string("password", ""))) {
            throw StubServer.Reply.fail("房间密码错误");
        }
        request.store.roomUsers(room.get("room_id").getAsInt()).add(me);
        JsonObject view = roomView(room);
        view.addProperty("online_num", request.store.roomUsers(room.get("room_id").getAsInt()).size());
        return view;
    }

    private static JsonObject roomInfo(StubServer.Request request) {
        request.requireUser();
        JsonObject room = existingRoom(request);
        JsonObject view = roomView(room);
        view.addProperty("online_num", request.store.roomUsers(room.get("room_id").getAsInt()).size());
        return view;
    }

    private static String exitRoom(StubServer.Request request) {
        int me = request.requireUser();
        JsonObject room = existingRoom(request);
        request.store.roomUsers(room.get("room_id").getAsInt()).remove(me);
        return "success";
    }
}
