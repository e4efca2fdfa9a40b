/*
 * In-memory data of the backend replacement (see StubServer): users, login tokens, and what the common
 * endpoints keep (balances, blacklists, follows, backpacks, rooms, the current app version). A part that
 * needs its own tables keeps them with part(name, maker) rather than adding fields here.
 * Users are JSON objects with snake_case keys (user_id, nick_name, avatar, phone, diamond, ...).
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

public final class Store {

    public final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    /** user id to the ids of the users that they block. */
    public final Map<Integer, Set<Integer>> blacklists = new HashMap<>();
    /** user id to the ids of the users that they follow. */
    public final Map<Integer, Set<Integer>> follows = new HashMap<>();
    /** user id to the goods in their backpack. */
    public final Map<Integer, List<JsonObject>> backpacks = new HashMap<>();
    /** room id to the room (room_id, room_number, room_name, owner_id, password, ...). */
    public final Map<Integer, JsonObject> rooms = new LinkedHashMap<>();
    /** room id to the ids of the users in it. */
    public final Map<Integer, Set<Integer>> roomUsers = new HashMap<>();
    /** The newest app version, as getAppVersion answers it. */
    public final JsonObject appVersion = new JsonObject();
    /** The server's base URL once it runs (StubServer.start): the address of what it serves itself, such as pictures. */
    public String url = "";
    private final Map<String, Object> parts = new HashMap<>();
    private int nextUserId = 10001;
    private int nextRoomId = 1001;

    public Store() {
        appVersion.addProperty("versionCode", 1);
        appVersion.addProperty("versionName", "1.0.0");
        appVersion.addProperty("apkUrl", "");
        appVersion.addProperty("fileSize", "0");
        appVersion.addProperty("apkDescription", "");
    }

    /** A part's own table, made on first use. */
    @SuppressWarnings("unchecked")
    public <T> T part(String name, Supplier<T> maker) {
        return (T) parts.computeIfAbsent(name, k -> maker.get());
    }

    /** Registers a user with the given phone (one user a phone) and returns it. */
    public JsonObject addUser(String phone, String nickName) {
        JsonObject existing = userByPhone(phone);
        if (existing != null) {
            return existing;
        }
        int id = nextUserId++;
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        user.addProperty("user_number", String.valueOf(id + 100000));
        user.addProperty("phone", phone);
        user.addProperty("password", "");
        user.addProperty("nick_name", nickName);
        user.addProperty("avatar", "");
        user.addProperty("sex", 0);
        user.addProperty("age", 0);
        user.addProperty("birthday", "");
        user.addProperty("private_sign", "");
        user.addProperty("job", "");
        user.addProperty("hometown", "");
        user.addProperty("user_level", 0);
        user.addProperty("live_level", 0);
        user.addProperty("noble_level", 0);
        user.addProperty("identity_verified", 0);
        user.addProperty("diamond", 0L);
        user.addProperty("freeze_diamond", 0L);
        user.addProperty("create_time", System.currentTimeMillis() / 1000);
        users.put(id, user);
        imProfile(user);
        return user;
    }

    public JsonObject userByPhone(String phone) {
        for (JsonObject user : users.values()) {
            if (phone.equals(user.get("phone").getAsString())) {
                return user;
            }
        }
        return null;
    }

    public JsonObject user(int userId) {
        return users.get(userId);
    }

    /** Logs a user in: a new token that later calls carry in "cosmo-token". */
    public String issueToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public Integer userOfToken(String token) {
        return tokens.get(token);
    }

    /** Ends one login (a logout or a deleted account). */
    public void revoke(String token) {
        tokens.remove(token);
    }

    /** Ends every login of a user. */
    public void revokeAll(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    public Set<Integer> blacklist(int userId) {
        return blacklists.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    public Set<Integer> follows(int userId) {
        return follows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    public List<JsonObject> backpack(int userId) {
        return backpacks.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    public Set<Integer> roomUsers(int roomId) {
        return roomUsers.computeIfAbsent(roomId, k -> new LinkedHashSet<>());
    }

    /** Sets a user's IM profile (nickname, avatar), as the backend does through the IM server API. */
    public static void imProfile(JsonObject user) {
        com.tencent.imsdk.v2.V2TIMManager.setUserProfile(user.get("user_id").getAsString(),
                user.get("nick_name").getAsString(), user.get("avatar").getAsString());
    }

    /** Sets a room's IM group info (name, cover, owner), as the backend creates or changes the group. */
    public static void imGroup(JsonObject room) {
        com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom.setRoomInfo(room.get("room_id").getAsInt(),
                room.get("room_name").getAsString(), room.get("cover_path").getAsString(), room.get("owner_id").getAsString());
    }

    /** Opens a room owned by the user; an empty password means none. */
    public JsonObject addRoom(int ownerId, String name, String password) {
        int id = nextRoomId++;
        JsonObject room = new JsonObject();
        room.addProperty("room_id", id);
        room.addProperty("room_number", String.valueOf(id + 600000));
        room.addProperty("room_name", name);
        room.addProperty("owner_id", ownerId);
        room.addProperty("password", password);
        room.addProperty("is_need_pwd", !password.isEmpty());
        room.addProperty("notice", "");
        room.addProperty("cover_path", "");
        room.addProperty("bg_path", "");
        room.addProperty("model_type", 1);
        room.addProperty("service_type", 1);
        room.addProperty("seating_type", 1);
        room.addProperty("room_category_id", 0);
        room.addProperty("room_category_name", "");
        room.addProperty("public_chat_status", 1);
        room.addProperty("seat_score_status", 0);
        room.addProperty("heat_value", 0);
        rooms.put(id, room);
        imGroup(room);
        return room;
    }
}
