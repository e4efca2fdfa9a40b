/*
 * Backend replacement (see StubServer): the room part's endpoints of RoomApiService (and the room
 * dialogs' repositories) on stored data: each room's seats, apply queue, admins, kicked users, seat
 * scores and countdowns, the gift prices, bags, gift totals for the ranks, loudspeaker quotas, music
 * and the manager log. Enter, get and exit room stay in CommonHandlers; enterRoom here adds the kick
 * check in front of it. Keys are the ones the beans of com.star.cosmo.room.bean read.
 *
 * Room rules: a room has SEATS seats, 0 the host seat. The owner and the admins are its managers. A
 * manager may manage (mute, kick, count down, take off a seat) ordinary users; only the owner may
 * manage admins or set them, and nobody manages the owner or themselves. In apply mode
 * (seating_type 2) a user who is not a manager queues for a seat and a manager agrees or rejects.
 * A gift costs its price times the number times the receivers; it is paid from the bag (is_bag 1)
 * or from the spendable diamonds (diamond less freeze_diamond), and fails when they do not cover it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomHandlers {

    /** Seats of a room: the host seat 0 and eight more. */
    public static final int SEATS = 9;
    /** Code of a gift that needs a noble title the sender has not got (the app offers the noble page). */
    public static final int NEEDS_NOBLE = 5000;
    /** Seat states as the app sends them with setMike. */
    public static final int MIKE_BANNED = 2;
    public static final int MIKE_NORMAL = 3;
    /** holdSeat's answers: the seat is taken, or (apply mode) the caller is queued for one. */
    public static final int SEAT_TAKEN = 1;
    public static final int SEAT_QUEUED = 2;
    /** The password the app sends to take a room's lock off. */
    static final String NO_PASSWORD = "99999999";

    /** The state of one room. */
    static final class RoomState {
        /** Seat number to the user on it (null when free). */
        final Integer[] seats = new Integer[SEATS];
        /** Seat numbers that are locked. */
        final Set<Integer> locked = new LinkedHashSet<>();
        /** Users whose mic a manager has banned. */
        final Set<Integer> banned = new LinkedHashSet<>();
        final List<Integer> applyQueue = new ArrayList<>();
        final Set<Integer> admins = new LinkedHashSet<>();
        /** Kicked user to the end of their ban in epoch seconds (0: until lifted). */
        final Map<Integer, Long> kicked = new LinkedHashMap<>();
        /** Kicked user to when they were kicked, in epoch seconds. */
        final Map<Integer, Long> kickedAt = new HashMap<>();
        /** Seated user to their score (the gift value received on the seat). */
        final Map<Integer, Long> seatScores = new HashMap<>();
        /** Seat number to the end of its countdown in epoch seconds. */
        final Map<Integer, Long> countdowns = new HashMap<>();
        /** Sender to the gift value given in this room; receiver to the value received. */
        final Map<Integer, Long> given = new HashMap<>();
        final Map<Integer, Long> received = new HashMap<>();
        final Set<Integer> visitors = new LinkedHashSet<>();
        final Set<Integer> payers = new LinkedHashSet<>();
        final List<JsonObject> opLog = new ArrayList<>();
        /** Seat group (1 to 3, a pair of seats) to its relation: cp_id and end_time in epoch seconds. */
        final Map<Integer, JsonObject> relations = new HashMap<>();
        long flow;
        long liveStart = System.currentTimeMillis() / 1000;
    }

    /** The room part's tables, kept in Store.part("room"). */
    static final class Tables {
        final Map<Integer, RoomState> rooms = new HashMap<>();
        /** Gift id (MainHandlers' catalogue) to its price in diamonds and the noble level it needs. */
        final Map<Integer, Integer> prices = new LinkedHashMap<>();
        final Map<Integer, Integer> nobleLevels = new HashMap<>();
        /**
         * Gift id to where the room is shown the gift when it is given (screen_position: 1 one top
         * banner, 2 a middle banner for each receiver); a gift not here is shown to nobody.
         */
        final Map<Integer, Integer> screens = new HashMap<>();
        /** The gift boxes on sale. */
        final List<JsonObject> boxes = new ArrayList<>();
        /** User to gift id to the number in their bag. */
        final Map<Integer, Map<Integer, Integer>> bags = new HashMap<>();
        /** Sender to receiver to the value given, over all rooms (the guardian and achievement ranks). */
        final Map<Integer, Map<Integer, Long>> giving = new LinkedHashMap<>();
        /** Love gifts given: from, to, gift_img, time. */
        final List<JsonObject> loveGifts = new ArrayList<>();
        /** User to their free small and big loudspeakers left. */
        final Map<Integer, int[]> freeBroadcasts = new HashMap<>();
        /** Price of a small and a big loudspeaker once the free ones are used. */
        final int[] broadcastPrices = {100, 1000};
        /** User to the songs they uploaded (their "my music"), oldest first. */
        final Map<Integer, List<JsonObject>> music = new HashMap<>();
        int lastMusicId;
        final List<JsonObject> backgrounds = new ArrayList<>();

        Tables(Store store) {
            int[] prices = {1, 10, 520, 1314};
            for (int i = 0; i < prices.length; i++) {
                this.prices.put(i + 1, prices[i]);
            }
            // The dear gifts are shown to the room: the car (520) on middle banners, the castle (1314) on the top one.
            screens.put(3, 2);
            screens.put(4, 1);
            JsonObject box = new JsonObject();
            box.addProperty("id", 1);
            box.addProperty("name", "幸运宝箱");
            box.addProperty("price", 20);
            box.addProperty("background", PictureHandlers.url(store, "box", 1));
            // The box's opening animation, which the room plays before it raffles (only its name is
            // read by the SVGA stand-in).
            box.addProperty("pre_svga", "http://127.0.0.1/svga/box1.svga");
            boxes.add(box);
            for (int i = 1; i <= 3; i++) {
                JsonObject bg = new JsonObject();
                bg.addProperty("id", i);
                bg.addProperty("name", "背景" + i);
                bg.addProperty("path", PictureHandlers.url(store, "bg", i));
                backgrounds.add(bg);
            }
        }
    }

    private RoomHandlers() {
    }

    static Tables tables(Store store) {
        return store.part("room", () -> new Tables(store));
    }

    static RoomState state(Store store, int roomId) {
        return tables(store).rooms.computeIfAbsent(roomId, k -> new RoomState());
    }

    /** Sets the price of a gift of the catalogue and the noble level it needs. */
    public static void price(Store store, int giftId, int diamonds, int nobleLevel) {
        tables(store).prices.put(giftId, diamonds);
        tables(store).nobleLevels.put(giftId, nobleLevel);
    }

    /** Puts gifts into a user's bag. */
    public static void addToBag(Store store, int userId, int giftId, int count) {
        tables(store).bags.computeIfAbsent(userId, k -> new LinkedHashMap<>()).merge(giftId, count, Integer::sum);
    }

    static void register(StubServer server) {
        server.on("v1/room/enterRoom", RoomHandlers::enterRoom);
        server.on("v1/room/exitRoom", RoomHandlers::exitRoom);
        server.on("v1/room/createRoom", RoomHandlers::createRoom);
        server.on("v1/room/getRoomSetting", RoomHandlers::roomSetting);
        server.on("v1/room/destroyRoom", RoomHandlers::destroyRoom);
        server.on("v1/room/updateRoomSetting", RoomHandlers::updateRoomSetting);
        server.on("v1/room/getRoomUserList", RoomHandlers::roomUserList);
        server.on("v1/room/setRoomAdmin", RoomHandlers::setRoomAdmin);
        server.on("v1/room/removeUser", RoomHandlers::removeUser);
        server.on("v1/room/removeKickOut", RoomHandlers::removeKickOut);
        server.on("v1/room/getRoomOpLog", RoomHandlers::opLog);
        server.on("v1/room/getRoomStat", RoomHandlers::roomStat);
        server.on("v1/room/clearRoomChat", request -> {
            JsonObject room = room(request);
            signal(roomId(room), 2, new JsonObject(), manager(request, room));
            return "success";
        });
        server.on("v1/room/getRoomBg", request -> {
            request.requireUser();
            return tables(request.store).backgrounds;
        });
        server.on("v1/room/getBroadcastKv", request -> broadcastKv(request.store, request.requireUser()));
        server.on("v1/room/sendBroadcastMsg", RoomHandlers::sendBroadcast);
        // The user's songs a page at a time; pages count from 0 (the music player asks 0, 1, 2 after a refresh).
        server.on("v1/room/getMusicList", request -> {
            int userId = request.requireUser();
            JsonObject page = new JsonObject();
            List<JsonObject> all = tables(request.store).music.getOrDefault(userId, new ArrayList<>());
            int size = Math.max(request.integer("page_size", Integer.MAX_VALUE), 1);
            long from = Math.max(request.integer("page", 0), 0) * (long) size;
            List<JsonObject> rows = from >= all.size() ? new ArrayList<>()
                    : new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
            page.add("list", request.server.gson.toJsonTree(rows));
            page.addProperty("is_ended", from + size >= all.size());
            return page;
        });
        // The web host's music upload page (UploadMusicRoomActivity shows its address, PageHandlers its form): the
        // song of the signed-in user (or of the user the form names), its name, singer and file address, joins their music.
        server.on("music/upload", RoomHandlers::uploadMusic);
        server.on("v1/seat/getSeatList", RoomHandlers::seatScores);
        server.on("v1/seat/holdSeat", RoomHandlers::holdSeat);
        server.on("v1/seat/leaveSeat", RoomHandlers::leaveSeat);
        server.on("v1/seat/getApplySeatList", RoomHandlers::applyList);
        server.on("v1/seat/agreeSeat", RoomHandlers::agreeSeat);
        server.on("v1/seat/rejectSeat", RoomHandlers::rejectSeat);
        server.on("v1/seat/setMike", RoomHandlers::setMike);
        server.on("v1/seat/startSeatCountdown", RoomHandlers::startCountdown);
        server.on("v1/seat/clearSeatScore", RoomHandlers::clearSeatScore);
        server.on("v1/room/getCpConf", request -> {
            request.requireUser();
            List<JsonObject> kinds = new ArrayList<>();
            for (JsonObject item : MainHandlers.tables(request.store).cpConfig) {
                JsonObject kind = new JsonObject();
                kind.addProperty("id", item.get("id").getAsInt());
                kind.addProperty("name", item.get("name").getAsString());
                kinds.add(kind);
            }
            return kinds;
        });
        server.on("v1/seat/setSeatRelation", RoomHandlers::setSeatRelation);
        server.on("v1/room/getCpList", request -> runningCps(state(request.store, roomId(room(request)))));
        server.on("v1/user/otherUserInfo", RoomHandlers::otherUserInfo);
        server.on("v1/gift/index", RoomHandlers::giftIndex);
        server.on("v1/gift/bag", RoomHandlers::bag);
        server.on("v1/gift/reward", RoomHandlers::reward);
        server.on("v1/rank/contribution", request -> roomRank(request, true));
        server.on("v1/rank/charm", request -> roomRank(request, false));
        server.on("v1/rank/guardian", RoomHandlers::guardianRank);
        server.on("v1/rank/achievement", RoomHandlers::achievementRank);
        server.on("v1/rank/love", RoomHandlers::loveRank);
    }

    // ---- music ----

    private static JsonObject uploadMusic(StubServer.Request request) {
        int userId = PageHandlers.uploader(request);
        Tables tables = tables(request.store);
        JsonObject song = new JsonObject();
        song.addProperty("id", ++tables.lastMusicId);
        song.addProperty("music_name", request.string("music_name"));
        song.addProperty("music_singer", request.string("music_singer", ""));
        song.addProperty("music_path", request.string("music_path"));
        song.addProperty("size", request.number("size", 0));
        tables.music.computeIfAbsent(userId, k -> new ArrayList<>()).add(song);
        return song;
    }

    // ---- rooms ----

    private static JsonObject room(StubServer.Request request) {
        JsonObject room = request.store.rooms.get(request.integer("room_id"));
        if (room == null) {
            throw StubServer.Reply.fail("房间不存在");
        }
        return room;
    }

    private static int roomId(JsonObject room) {
        return room.get("room_id").getAsInt();
    }

    static boolean isOwner(JsonObject room, int userId) {
        return room.get("owner_id").getAsInt() == userId;
    }

    static boolean isManager(Store store, JsonObject room, int userId) {
        return isOwner(room, userId) || state(store, roomId(room)).admins.contains(userId);
    }

    /** Whether actor may manage target in the room: see the rules at the top. */
    static boolean mayManage(Store store, JsonObject room, int actor, int target) {
        if (actor == target || isOwner(room, target) || !isManager(store, room, actor)) {
            return false;
        }
        return isOwner(room, actor) || !state(store, roomId(room)).admins.contains(target);
    }

    /** The caller, who must be a manager of the room. */
    private static int manager(StubServer.Request request, JsonObject room) {
        int me = request.requireUser();
        if (!isManager(request.store, room, me)) {
            throw StubServer.Reply.fail("没有权限");
        }
        return me;
    }

    /** The caller, who must be allowed to manage to_user_id. */
    private static int managerOf(StubServer.Request request, JsonObject room, int target) {
        int me = request.requireUser();
        if (!mayManage(request.store, room, me, target)) {
            throw StubServer.Reply.fail("没有权限");
        }
        return me;
    }

    private static void log(Store store, JsonObject room, int userId, String content) {
        JsonObject entry = new JsonObject();
        JsonObject user = store.user(userId);
        entry.addProperty("user_id", userId);
        entry.addProperty("nickname", user == null ? "" : user.get("nick_name").getAsString());
        entry.addProperty("avatar", user == null ? "" : user.get("avatar").getAsString());
        entry.addProperty("content", content);
        entry.addProperty("create_time", System.currentTimeMillis() / 1000);
        state(store, roomId(room)).opLog.add(0, entry);
    }

    /** The room as the room screens read it: CommonHandlers' view and the caller's follow of the owner. */
    private static JsonObject roomView(StubServer.Request request, JsonObject room) {
        JsonObject view = CommonHandlers.roomView(room);
        view.addProperty("online_num", request.store.roomUsers(roomId(room)).size());
        Integer me = request.userId();
        view.addProperty("attention", me != null && request.store.follows(me).contains(room.get("owner_id").getAsInt()) ? 1 : 0);
        return view;
    }

    /** Enters a room unless the caller is kicked out of it; the rest is CommonHandlers' enterRoom. */
    private static Object enterRoom(StubServer.Request request) throws Exception {
        int me = request.requireUser();
        JsonObject room = room(request);
        RoomState state = state(request.store, roomId(room));
        Long until = state.kicked.get(me);
        if (until != null) {
            if (until == 0 || until > System.currentTimeMillis() / 1000) {
                throw StubServer.Reply.fail("你已被踢出该房间");
            }
            state.kicked.remove(me);
        }
        if (room.has("is_live") && room.get("is_live").getAsInt() == 0 && !isOwner(room, me)) {
            throw StubServer.Reply.fail("直播已结束");
        }
        Object entered = CommonHandlers.enterRoom(request);
        state.visitors.add(me);
        signal(roomId(room), 29, new JsonObject(), me);
        return entered;
    }

    /** Leaves a room, and the seat and the queue in it. */
    private static Object exitRoom(StubServer.Request request) {
        int me = request.requireUser();
        JsonObject room = room(request);
        leaveSeats(state(request.store, roomId(room)), me);
        state(request.store, roomId(room)).applyQueue.remove(Integer.valueOf(me));
        request.store.roomUsers(roomId(room)).remove(me);
        signal(roomId(room), 29, new JsonObject(), me);
        return "success";
    }

    /**
     * The create-room form's settings for a service type: the caller's room of that type (null when
     * none) and the categories a room of that type may take.
     */
    private static JsonObject roomSetting(StubServer.Request request) {
        int me = request.requireUser();
        int type = request.integer("service_type", 2);
        JsonObject setting = new JsonObject();
        for (JsonObject room : request.store.rooms.values()) {
            if (isOwner(room, me) && room.get("service_type").getAsInt() == type) {
                setting.add("room", room);
            }
        }
        JsonArray categories = new JsonArray();
        for (JsonObject category : HomeHandlers.tables(request.store).categories) {
            if (category.get("type").getAsInt() == type) {
                categories.add(category);
            }
        }
        setting.add("category_list", categories);
        JsonArray list = new JsonArray();
        list.add(setting);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static JsonObject createRoom(StubServer.Request request) {
        int me = request.requireUser();
        for (JsonObject room : request.store.rooms.values()) {
            if (isOwner(room, me)) {
                throw StubServer.Reply.fail("你已经创建过房间");
            }
        }
        String name = request.string("room_name", "").trim();
        if (name.isEmpty()) {
            throw StubServer.Reply.fail("请输入房间名称");
        }
        JsonObject room = request.store.addRoom(me, name, "");
        room.addProperty("service_type", request.integer("service_type", 1));
        room.addProperty("room_category_id", request.integer("room_category_id", 0));
        room.addProperty("notice", request.string("notice", ""));
        room.addProperty("cover_path", request.string("cover_path", ""));
        room.addProperty("bg_path", request.string("bg_path", ""));
        room.addProperty("is_live", 1);
        Store.imGroup(room);
        if (request.body.has("wish_list")) {
            JsonArray wishes = new JsonArray();
            for (JsonElement e : request.body.getAsJsonArray("wish_list")) {
                JsonObject wish = e.getAsJsonObject().deepCopy();
                wish.addProperty("real_num", 0);
                wishes.add(wish);
            }
            room.add("wish_list", wishes);
        }
        JsonObject created = new JsonObject();
        created.addProperty("room_id", roomId(room));
        created.addProperty("room_number", room.get("room_number").getAsString());
        return created;
    }

    /** Ends a room's show (owner only): everybody leaves, and the show's totals are returned. */
    private static JsonObject destroyRoom(StubServer.Request request) {
        int me = request.requireUser();
        JsonObject room = room(request);
        if (!isOwner(room, me)) {
            throw StubServer.Reply.fail("没有权限");
        }
        RoomState state = state(request.store, roomId(room));
        JsonObject record = new JsonObject();
        record.addProperty("start_time", state.liveStart);
        record.addProperty("end_time", System.currentTimeMillis() / 1000);
        record.addProperty("total_xcoin", state.flow);
        record.addProperty("consume_user_count", state.payers.size());
        record.addProperty("enter_user_count", state.visitors.size());
        JsonObject data = new JsonObject();
        data.add("room_info", roomView(request, room));
        data.add("broadcast_record", record);
        room.addProperty("is_live", 0);
        request.store.roomUsers(roomId(room)).clear();
        java.util.Arrays.fill(state.seats, null);
        state.applyQueue.clear();
        return data;
    }

    /** Changes the given settings (managers); an empty password takes the lock off. */
    private static String updateRoomSetting(StubServer.Request request) {
        JsonObject room = room(request);
        int me = manager(request, room);
        for (String key : new String[]{"room_name", "welcome_text", "cover_path", "bg_path", "notice"}) {
            if (request.has(key)) {
                room.addProperty(key, request.string(key));
            }
        }
        for (String key : new String[]{"room_category_id", "seating_type", "public_chat_status", "seat_score_status",
                "host_seat_status", "owner_seat_status", "model_type"}) {
            if (request.has(key)) {
                room.addProperty(key, request.integer(key));
            }
        }
        if (request.has("public_chat_status")) {
            JsonObject chat = new JsonObject();
            chat.addProperty("chat_status", request.integer("public_chat_status"));
            signal(roomId(room), 5, chat, me);
        }
        if (request.has("password")) {
            // The room's settings send "99999999" for no password (VoiceRoomConfigDialog's clear).
            String password = NO_PASSWORD.equals(request.string("password")) ? "" : request.string("password");
            room.addProperty("password", password);
            room.addProperty("is_need_pwd", !password.isEmpty());
        }
        Store.imGroup(room);
        log(request.store, room, me, "修改了房间设置");
        JsonObject update = new JsonObject();
        update.addProperty("notice", room.has("notice") ? room.get("notice").getAsString() : "");
        update.addProperty("seat_score_status", room.has("seat_score_status") ? room.get("seat_score_status").getAsInt() : 0);
        signal(roomId(room), 1, update, me);
        return "success";
    }

    /**
     * Posts a room signal to the room's IM group, as the backend does through the IM server API:
     * {"business_type":type,"data":{attach,sub_type,fromId}} (the form RoomManager reads).
     */
    static void signal(int roomId, int type, JsonElement attach, int fromId) {
        signal(roomId, type, 0, attach, fromId);
    }

    /** A room signal of a sub type (sub_type refines the business type). */
    static void signal(int roomId, int type, int subType, JsonElement attach, int fromId) {
        JsonObject data = new JsonObject();
        data.addProperty("attach", attach.toString());
        data.addProperty("sub_type", subType);
        data.addProperty("fromId", fromId);
        JsonObject cmd = new JsonObject();
        cmd.addProperty("business_type", type);
        cmd.addProperty("data", data.toString());
        com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom.postRoomCustomMsg(roomId, cmd.toString());
    }

    private static JsonObject userRow(Store store, int userId, RoomState state) {
        JsonObject user = store.user(userId);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("nickname", user == null ? "" : user.get("nick_name").getAsString());
        row.addProperty("avatar", user == null ? "" : user.get("avatar").getAsString());
        row.addProperty("sex", user == null ? 0 : user.get("sex").getAsInt());
        row.addProperty("age", user == null ? 0 : user.get("age").getAsInt());
        row.addProperty("user_level", user == null ? 0 : user.get("user_level").getAsInt());
        row.addProperty("live_level", user == null ? 0 : user.get("live_level").getAsInt());
        row.addProperty("is_admin", state.admins.contains(userId) ? 1 : 0);
        return row;
    }

    /** user_group 0: who is in the room; 1: its admins; 2: who is kicked out, with when (create_time) and until when (banned_until). */
    private static JsonObject roomUserList(StubServer.Request request) {
        request.requireUser();
        JsonObject room = room(request);
        RoomState state = state(request.store, roomId(room));
        int group = request.integer("user_group", 0);
        List<JsonObject> rows = new ArrayList<>();
        if (group == 2) {
            for (Map.Entry<Integer, Long> kick : state.kicked.entrySet()) {
                JsonObject row = userRow(request.store, kick.getKey(), state);
                row.addProperty("banned_until", kick.getValue());
                row.addProperty("create_time", state.kickedAt.getOrDefault(kick.getKey(), 0L));
                rows.add(row);
            }
        } else {
            for (int userId : group == 1 ? state.admins : request.store.roomUsers(roomId(room))) {
                rows.add(userRow(request.store, userId, state));
            }
        }
        List<JsonObject> page = request.page(rows);
        JsonObject data = new JsonObject();
        data.add("list", request.server.gson.toJsonTree(page));
        data.addProperty("count", rows.size());
        data.addProperty("is_ended", request.integer("page", 1) * (long) request.integer("page_size", Integer.MAX_VALUE) >= rows.size());
        return data;
    }

    /** Makes a user an admin (is_set_admin 1) or not; the owner only. */
    private static JsonObject setRoomAdmin(StubServer.Request request) {
        int me = request.requireUser();
        JsonObject room = room(request);
        int target = request.integer("to_user_id");
        if (!isOwner(room, me) || target == me) {
            throw StubServer.Reply.fail("没有权限");
        }
        RoomState state = state(request.store, roomId(room));
        if (request.integer("is_set_admin", 1) == 1) {
            state.admins.add(target);
            log(request.store, room, me, "设置了管理员 " + target);
        } else {
            state.admins.remove(target);
            log(request.store, room, me, "取消了管理员 " + target);
        }
        JsonObject admin = new JsonObject();
        admin.addProperty("to_user_id", target);
        admin.addProperty("is_set_admin", request.integer("is_set_admin", 1));
        signal(roomId(room), 7, admin, me);
        return roomView(request, room);
    }

    /** Kicks a user out for minute minutes (0: until a manager lifts it). */
    private static JsonObject removeUser(StubServer.Request request) {
        JsonObject room = room(request);
        int target = request.integer("to_user_id");
        int me = managerOf(request, room, target);
        RoomState state = state(request.store, roomId(room));
        int minutes = request.integer("minute", 0);
        state.kicked.put(target, minutes > 0 ? System.currentTimeMillis() / 1000 + minutes * 60L : 0L);
        state.kickedAt.put(target, System.currentTimeMillis() / 1000);
        leaveSeats(state, target);
        state.applyQueue.remove(Integer.valueOf(target));
        request.store.roomUsers(roomId(room)).remove(target);
        log(request.store, room, me, "踢出了 " + target + " " + request.string("remark", ""));
        JsonObject removed = new JsonObject();
        removed.addProperty("to_user_id", target);
        signal(roomId(room), 6, removed, me);
        return roomView(request, room);
    }

    private static String removeKickOut(StubServer.Request request) {
        JsonObject room = room(request);
        int me = manager(request, room);
        int target = request.integer("to_user_id");
        if (state(request.store, roomId(room)).kicked.remove(target) == null) {
            throw StubServer.Reply.fail("该用户未被踢出");
        }
        log(request.store, room, me, "解除了 " + target + " 的踢出");
        return "success";
    }

    private static JsonObject opLog(StubServer.Request request) {
        JsonObject room = room(request);
        manager(request, room);
        List<JsonObject> all = state(request.store, roomId(room)).opLog;
        JsonObject data = new JsonObject();
        data.add("list", request.server.gson.toJsonTree(request.page(all)));
        data.addProperty("is_ended", request.integer("page", 1) * (long) request.integer("page_size", Integer.MAX_VALUE) >= all.size());
        return data;
    }

    private static JsonObject roomStat(StubServer.Request request) {
        JsonObject room = room(request);
        manager(request, room);
        RoomState state = state(request.store, roomId(room));
        JsonObject data = new JsonObject();
        data.addProperty("total_live", System.currentTimeMillis() / 1000 - state.liveStart);
        data.addProperty("total_flow", state.flow);
        data.addProperty("total_visitor", state.visitors.size());
        data.addProperty("pay_user", state.payers.size());
        return data;
    }

    // ---- seats ----

    static int seatOf(RoomState state, int userId) {
        for (int i = 0; i < SEATS; i++) {
            if (state.seats[i] != null && state.seats[i] == userId) {
                return i;
            }
        }
        return -1;
    }

    private static void leaveSeats(RoomState state, int userId) {
        int seat = seatOf(state, userId);
        if (seat >= 0) {
            state.seats[seat] = null;
            state.countdowns.remove(seat);
        }
    }

    /** Puts a user on a seat, leaving the one they had; the seat must exist, be open and be free. */
    private static void sit(RoomState state, int userId, int seat) {
        if (seat < 0 || seat >= SEATS) {
            throw StubServer.Reply.fail("麦位不存在");
        }
        if (state.locked.contains(seat)) {
            throw StubServer.Reply.fail("该麦位已上锁");
        }
        if (state.seats[seat] != null && state.seats[seat] != userId) {
            throw StubServer.Reply.fail("该麦位已有人");
        }
        leaveSeats(state, userId);
        state.seats[seat] = userId;
        state.seatScores.putIfAbsent(userId, 0L);
    }

    private static JsonObject seatScores(StubServer.Request request) {
        request.requireUser();
        RoomState state = state(request.store, roomId(room(request)));
        JsonObject scores = new JsonObject();
        for (Integer userId : state.seats) {
            if (userId != null) {
                scores.addProperty(String.valueOf(userId), String.valueOf(state.seatScores.getOrDefault(userId, 0L)));
            }
        }
        return scores;
    }

    /**
     * Takes a seat (moving from another): the host seat 0 is for the managers; in apply mode a user
     * who is not a manager is queued instead. Answers SEAT_TAKEN or SEAT_QUEUED (as the app reads it).
     */
    private static int holdSeat(StubServer.Request request) {
        int me = request.requireUser();
        JsonObject room = room(request);
        RoomState state = state(request.store, roomId(room));
        if (!request.store.roomUsers(roomId(room)).contains(me)) {
            throw StubServer.Reply.fail("请先进入房间");
        }
        int seat = request.integer("seat_number");
        boolean manager = isManager(request.store, room, me);
        if (seat == 0 && !manager) {
            throw StubServer.Reply.fail("主持麦仅限房主和管理员");
        }
        if (!manager && room.get("seating_type").getAsInt() == 2) {
            if (!state.applyQueue.contains(me)) {
                state.applyQueue.add(me);
            }
            signal(roomId(room), 19, new JsonObject(), me);
            return SEAT_QUEUED;
        }
        sit(state, me, seat);
        return SEAT_TAKEN;
    }

    private static String leaveSeat(StubServer.Request request) {
        int me = request.requireUser();
        RoomState state = state(request.store, roomId(room(request)));
        if (seatOf(state, me) < 0) {
            throw StubServer.Reply.fail("你不在麦上");
        }
        leaveSeats(state, me);
        return "success";
    }

    private static JsonObject applyList(StubServer.Request request) {
        request.requireUser();
        RoomState state = state(request.store, roomId(room(request)));
        List<JsonObject> rows = new ArrayList<>();
        for (int userId : state.applyQueue) {
            JsonObject row = userRow(request.store, userId, state);
            row.add("avater", row.get("avatar"));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", request.server.gson.toJsonTree(request.page(rows)));
        data.addProperty("count", rows.size());
        return data;
    }

    /** A manager lets a queued user up, to the first free open seat after the host seat. */
    private static int agreeSeat(StubServer.Request request) {
        JsonObject room = room(request);
        int me = manager(request, room);
        RoomState state = state(request.store, roomId(room));
        int target = request.integer("to_user_id");
        if (!state.applyQueue.contains(target)) {
            throw StubServer.Reply.fail("该用户没有申请上麦");
        }
        for (int seat = 1; seat < SEATS; seat++) {
            if (state.seats[seat] == null && !state.locked.contains(seat)) {
                state.applyQueue.remove(Integer.valueOf(target));
                sit(state, target, seat);
                log(request.store, room, me, "同意了 " + target + " 上麦");
                signal(roomId(room), 19, new JsonObject(), me);
                return seat;
            }
        }
        throw StubServer.Reply.fail("麦位已满");
    }

    private static JsonObject rejectSeat(StubServer.Request request) {
        JsonObject room = room(request);
        int me = manager(request, room);
        if (!state(request.store, roomId(room)).applyQueue.remove(Integer.valueOf(request.integer("to_user_id")))) {
            throw StubServer.Reply.fail("该用户没有申请上麦");
        }
        signal(roomId(room), 19, new JsonObject(), me);
        return roomView(request, room);
    }

    /** Bans (mike_status 2) or allows (3) a user's mic. */
    private static JsonObject setMike(StubServer.Request request) {
        JsonObject room = room(request);
        int target = request.integer("to_user_id");
        int me = managerOf(request, room, target);
        int status = request.integer("mike_status");
        RoomState state = state(request.store, roomId(room));
        if (status == MIKE_BANNED) {
            state.banned.add(target);
        } else if (status == MIKE_NORMAL) {
            state.banned.remove(target);
        } else {
            throw StubServer.Reply.fail("参数错误");
        }
        log(request.store, room, me, (status == MIKE_BANNED ? "禁麦了 " : "解除禁麦 ") + target);
        JsonObject mic = new JsonObject();
        mic.addProperty("to_user_id", target);
        mic.addProperty("mike_status", status);
        signal(roomId(room), 15, mic, me);
        return roomView(request, room);
    }

    private static String startCountdown(StubServer.Request request) {
        JsonObject room = room(request);
        RoomState state = state(request.store, roomId(room));
        int seat = request.integer("seat_number");
        if (seat < 0 || seat >= SEATS || state.seats[seat] == null) {
            throw StubServer.Reply.fail("该麦位没有人");
        }
        int seconds = request.integer("seconds");
        if (seconds <= 0) {
            throw StubServer.Reply.fail("参数错误");
        }
        Integer target = state.seats[seat];
        int me = request.requireUser();
        if (target != me) {
            managerOf(request, room, target);
        }
        state.countdowns.put(seat, System.currentTimeMillis() / 1000 + seconds);
        JsonObject countdown = new JsonObject();
        countdown.addProperty("seat_number", seat);
        countdown.addProperty("seconds", seconds);
        signal(roomId(room), 3, countdown, me);
        return "success";
    }

    /** A manager pairs a seat group (1 to 3) in a relation of getCpConf (cp_id) for minute minutes. */
    private static JsonObject setSeatRelation(StubServer.Request request) {
        JsonObject room = room(request);
        int me = manager(request, room);
        int group = request.integer("group");
        int cpId = request.integer("cp_id");
        int minute = request.integer("minute");
        boolean known = MainHandlers.tables(request.store).cpConfig.stream()
                .anyMatch(item -> item.get("id").getAsInt() == cpId);
        if (group < 1 || group > 3 || !known || minute <= 0) {
            throw StubServer.Reply.fail("参数错误");
        }
        JsonObject relation = new JsonObject();
        relation.addProperty("cp_id", cpId);
        relation.addProperty("end_time", System.currentTimeMillis() / 1000 + minute * 60L);
        RoomState state = state(request.store, roomId(room));
        state.relations.put(group, relation);
        log(request.store, room, me, "设置了麦组" + group + "的亲密关系");
        // The room hears the pairings now running (signal 21).
        signal(roomId(room), 21, runningCps(state), me);
        return new JsonObject();
    }

    /** The pairings running on a room's seat groups (getCpList, signal 21): group, seconds left, relation. */
    private static JsonArray runningCps(RoomState state) {
        long now = System.currentTimeMillis() / 1000;
        JsonArray running = new JsonArray();
        for (Map.Entry<Integer, JsonObject> each : state.relations.entrySet()) {
            long left = each.getValue().get("end_time").getAsLong() - now;
            if (left > 0) {
                JsonObject cp = new JsonObject();
                cp.addProperty("group", each.getKey());
                cp.addProperty("time_left", left);
                cp.addProperty("real_val", 0);
                cp.addProperty("relation_id", each.getValue().get("cp_id").getAsInt());
                running.add(cp);
            }
        }
        return running;
    }

    /**
     * A room's seats as the server holds them: seats (user id or null by seat number), queue,
     * banned, admins, kicked, countdowns (seat number to end) and scores (user id to score).
     */
    public static JsonObject seatState(Store store, int roomId) {
        synchronized (store) {
            RoomState state = state(store, roomId);
            com.google.gson.Gson gson = new com.google.gson.Gson();
            JsonObject view = new JsonObject();
            view.add("seats", gson.toJsonTree(state.seats));
            view.add("queue", gson.toJsonTree(state.applyQueue));
            view.add("banned", gson.toJsonTree(state.banned));
            view.add("admins", gson.toJsonTree(state.admins));
            view.add("kicked", gson.toJsonTree(state.kicked.keySet()));
            view.add("countdowns", gson.toJsonTree(state.countdowns));
            view.add("scores", gson.toJsonTree(state.seatScores));
            return view;
        }
    }

    /** The relation set on a seat group of a room, or null. */
    public static JsonObject seatRelation(Store store, int roomId, int group) {
        return state(store, roomId).relations.get(group);
    }

    /** Sets the scores of one seat (seat_number) or of all seats (-1) back to 0. */
    private static String clearSeatScore(StubServer.Request request) {
        JsonObject room = room(request);
        int me = manager(request, room);
        RoomState state = state(request.store, roomId(room));
        int seat = request.integer("seat_number", -1);
        for (int i = 0; i < SEATS; i++) {
            if ((seat < 0 || seat == i) && state.seats[i] != null) {
                state.seatScores.put(state.seats[i], 0L);
            }
        }
        signal(roomId(room), 4, new JsonObject(), me);
        return "success";
    }

    // ---- users ----

    private static JsonObject otherUserInfo(StubServer.Request request) {
        int me = request.requireUser();
        int userId = request.integer("user_id");
        JsonObject user = request.store.user(userId);
        if (user == null) {
            throw StubServer.Reply.fail("用户不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("user_id", userId);
        data.addProperty("user_number", user.get("user_number").getAsString());
        data.addProperty("nickname", user.get("nick_name").getAsString());
        data.addProperty("avatar", user.get("avatar").getAsString());
        data.addProperty("sex", user.get("sex").getAsInt());
        data.addProperty("age", user.get("age").getAsInt());
        data.addProperty("private_sign", user.get("private_sign").getAsString());
        data.addProperty("user_level", user.get("user_level").getAsInt());
        data.addProperty("live_level", user.get("live_level").getAsInt());
        data.addProperty("noble_level", user.get("noble_level").getAsInt());
        // The room screens read 10 (I follow them) and 20 (we follow each other) as followed.
        boolean follows = request.store.follows(me).contains(userId);
        data.addProperty("attention", !follows ? 0 : request.store.follows(userId).contains(me) ? 20 : 10);
        data.addProperty("create_time", user.get("create_time").getAsLong());
        return data;
    }

    // ---- gifts ----

    private static JsonObject giftRow(Tables tables, JsonObject gift, int bagNum) {
        int id = gift.get("id").getAsInt();
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("gift_id", id);
        row.addProperty("name", gift.get("name").getAsString());
        row.addProperty("gift_name", gift.get("name").getAsString());
        row.addProperty("gift_img", gift.get("gift_img").getAsString());
        row.addProperty("gift_icon", gift.get("gift_icon").getAsString());
        row.addProperty("gift_gif", gift.get("gift_gif").getAsString());
        row.addProperty("genre", gift.get("genre").getAsInt());
        row.addProperty("gift_diamond", tables.prices.getOrDefault(id, 0));
        row.addProperty("nobel_level", tables.nobleLevels.getOrDefault(id, 0));
        row.addProperty("bag_num", bagNum);
        JsonObject screen = new JsonObject();
        screen.addProperty("is_need_screen", tables.screens.containsKey(id) ? 1 : 0);
        screen.addProperty("screen_position", tables.screens.getOrDefault(id, 0));
        row.add("gift_extra_cfg", screen);
        return row;
    }

    /** The priced gifts of the catalogue (genre: only that genre) and the boxes. */
    private static JsonObject giftIndex(StubServer.Request request) {
        request.requireUser();
        Tables tables = tables(request.store);
        int genre = request.integer("genre", 0);
        JsonArray gifts = new JsonArray();
        for (JsonObject gift : MainHandlers.tables(request.store).gifts) {
            if (tables.prices.containsKey(gift.get("id").getAsInt()) && (genre == 0 || gift.get("genre").getAsInt() == genre)) {
                gifts.add(giftRow(tables, gift, 0));
            }
        }
        JsonObject data = new JsonObject();
        data.add("gift", gifts);
        data.add("box", request.server.gson.toJsonTree(tables.boxes));
        return data;
    }

    /** The gifts in the caller's bag. */
    private static JsonObject bag(StubServer.Request request) {
        int me = request.requireUser();
        Tables tables = tables(request.store);
        Map<Integer, Integer> bag = tables.bags.getOrDefault(me, new HashMap<>());
        JsonArray gifts = new JsonArray();
        for (JsonObject gift : MainHandlers.tables(request.store).gifts) {
            int count = bag.getOrDefault(gift.get("id").getAsInt(), 0);
            if (count > 0) {
                gifts.add(giftRow(tables, gift, count));
            }
        }
        JsonObject data = new JsonObject();
        data.add("gift", gifts);
        data.add("box", new JsonArray());
        return data;
    }

    private static JsonObject catalogueGift(Store store, int giftId) {
        for (JsonObject gift : MainHandlers.tables(store).gifts) {
            if (gift.get("id").getAsInt() == giftId) {
                return gift;
            }
        }
        return null;
    }

    /**
     * Gives num of a gift to each user of user_info, paid from the bag (is_bag 1) or the spendable
     * diamonds (a bill line and the giver's level, WalletHandlers.spend). The receivers' seat scores, walls,
     * ranks and live income (BusinessHandlers.earned), and the room's heat, count the value.
     */
    private static String reward(StubServer.Request request) {
        int me = request.requireUser();
        Tables tables = tables(request.store);
        int giftId = request.integer("gift_id");
        Integer price = tables.prices.get(giftId);
        JsonObject gift = catalogueGift(request.store, giftId);
        if (price == null || gift == null) {
            throw StubServer.Reply.fail("礼物不存在");
        }
        int num = request.integer("num", 1);
        if (num <= 0) {
            throw StubServer.Reply.fail("礼物数量错误");
        }
        List<Integer> receivers = new ArrayList<>();
        if (request.body.has("user_info")) {
            for (JsonElement e : request.body.getAsJsonArray("user_info")) {
                int userId = e.getAsJsonObject().get("user_id").getAsInt();
                if (request.store.user(userId) == null) {
                    throw StubServer.Reply.fail("用户不存在");
                }
                receivers.add(userId);
            }
        }
        if (receivers.isEmpty()) {
            throw StubServer.Reply.fail("请选择送礼对象");
        }
        JsonObject sender = request.store.user(me);
        int noble = tables.nobleLevels.getOrDefault(giftId, 0);
        if (noble > sender.get("noble_level").getAsInt()) {
            throw StubServer.Reply.fail(NEEDS_NOBLE, "开通贵族后才能赠送该礼物");
        }
        long count = (long) num * receivers.size();
        long cost = count * price;
        if (request.integer("is_bag", 0) == 1) {
            Map<Integer, Integer> bag = tables.bags.computeIfAbsent(me, k -> new LinkedHashMap<>());
            if (bag.getOrDefault(giftId, 0) < count) {
                throw StubServer.Reply.fail("背包礼物数量不足");
            }
            bag.merge(giftId, (int) -count, Integer::sum);
        } else {
            long spendable = sender.get("diamond").getAsLong() - sender.get("freeze_diamond").getAsLong();
            if (spendable < cost) {
                throw StubServer.Reply.fail("钻石余额不足");
            }
            WalletHandlers.spend(request.store, me, cost, "赠送" + gift.get("name").getAsString());
        }
        long value = (long) num * price;
        JsonObject room = request.store.rooms.get(request.integer("room_id", 0));
        RoomState state = room == null ? null : state(request.store, roomId(room));
        for (int receiver : receivers) {
            MainHandlers.receive(request.store, receiver, giftId, num);
            BusinessHandlers.earned(request.store, receiver, value);
            tables.giving.computeIfAbsent(me, k -> new LinkedHashMap<>()).merge(receiver, value, Long::sum);
            if (gift.get("genre").getAsInt() == 7) {
                JsonObject love = new JsonObject();
                love.addProperty("from", me);
                love.addProperty("to", receiver);
                love.addProperty("value", value);
                love.addProperty("gift_img", gift.get("gift_img").getAsString());
                love.addProperty("time", System.currentTimeMillis() / 1000);
                tables.loveGifts.add(0, love);
            }
            if (state != null) {
                state.received.merge(receiver, value, Long::sum);
                if (seatOf(state, receiver) >= 0) {
                    state.seatScores.merge(receiver, value, Long::sum);
                }
            }
        }
        if (room != null) {
            state.given.merge(me, cost, Long::sum);
            state.flow += cost;
            state.payers.add(me);
            room.addProperty("heat_value", room.get("heat_value").getAsLong() + cost);
        }
        // A wished gift given to the room's owner counts toward the room's wish.
        if (room != null && room.has("wish_list") && receivers.contains(room.get("owner_id").getAsInt())) {
            for (JsonElement e : room.getAsJsonArray("wish_list")) {
                JsonObject wish = e.getAsJsonObject();
                if (wish.get("gift_id").getAsInt() == giftId) {
                    wish.addProperty("real_num", wish.get("real_num").getAsInt() + num);
                }
            }
        }
        if (room != null) {
            giftSignals(request.store, room, state, me, gift, price, num, receivers);
        }
        return "success";
    }

    /**
     * The room hears a gift (signal 9: chat lines, seat scores, wish, and the banners of a gift the catalogue
     * shows to the room), its top three givers (16) and its heat (18).
     */
    private static void giftSignals(Store store, JsonObject room, RoomState state, int me, JsonObject gift, int price,
                                    int num, List<Integer> receivers) {
        JsonObject sender = store.user(me);
        JsonObject msg = new JsonObject();
        msg.addProperty("room_id", roomId(room));
        msg.addProperty("gift_id", gift.get("id").getAsInt());
        msg.addProperty("gift_name", gift.get("name").getAsString());
        msg.addProperty("gift_img", gift.get("gift_img").getAsString());
        msg.addProperty("gift_gif", gift.get("gift_gif").getAsString());
        msg.addProperty("gift_diamond", price);
        msg.addProperty("gift_number", num);
        msg.addProperty("form_user_id", me);
        msg.addProperty("form_nickname", sender.get("nick_name").getAsString());
        msg.addProperty("form_avatar", sender.get("avatar").getAsString());
        JsonArray seats = new JsonArray();
        for (int receiver : receivers) {
            JsonObject user = store.user(receiver);
            JsonObject seat = new JsonObject();
            seat.addProperty("to_user_id", receiver);
            seat.addProperty("to_nickname", user.get("nick_name").getAsString());
            seat.addProperty("to_avatar", user.get("avatar").getAsString());
            seat.addProperty("seat", seatOf(state, receiver));
            seats.add(seat);
        }
        msg.add("user_seat_list", seats);
        msg.addProperty("msg_index", System.nanoTime());
        int giftId = gift.get("id").getAsInt();
        msg.addProperty("is_need_screen", tables(store).screens.containsKey(giftId));
        msg.addProperty("screen_position", tables(store).screens.getOrDefault(giftId, 0));
        if (room.has("wish_list")) {
            msg.add("wish_list", room.get("wish_list").deepCopy());
        }
        signal(roomId(room), 9, msg, me);
        JsonArray top = new JsonArray();
        for (JsonObject row : ranked(store, state.given, "user")) {
            if (top.size() < 3) {
                top.add(row.get("user"));
            }
        }
        JsonObject topThree = new JsonObject();
        topThree.add("charm_users", top);
        signal(roomId(room), 16, topThree, me);
        JsonObject heat = new JsonObject();
        heat.addProperty("heat_value", room.get("heat_value").getAsLong());
        signal(roomId(room), 18, heat, me);
    }

    // ---- loudspeakers ----

    private static int[] freeBroadcasts(Store store, int userId) {
        return tables(store).freeBroadcasts.computeIfAbsent(userId, k -> new int[]{0, 0});
    }

    /** Gives a user free small and big loudspeakers. */
    public static void giveBroadcasts(Store store, int userId, int small, int big) {
        int[] free = freeBroadcasts(store, userId);
        free[0] += small;
        free[1] += big;
    }

    private static JsonObject broadcastKv(Store store, int userId) {
        int[] free = freeBroadcasts(store, userId);
        JsonObject data = new JsonObject();
        data.addProperty("small_broadcast", free[0]);
        data.addProperty("big_broadcast", free[1]);
        return data;
    }

    /** Sends a small (type 1) or big (type 2) loudspeaker: a free one first, else paid in diamonds. */
    private static JsonObject sendBroadcast(StubServer.Request request) {
        int me = request.requireUser();
        int type = request.integer("type");
        if (type != 1 && type != 2) {
            throw StubServer.Reply.fail("参数错误");
        }
        if (request.string("content", "").trim().isEmpty()) {
            throw StubServer.Reply.fail("请输入内容");
        }
        int[] free = freeBroadcasts(request.store, me);
        if (free[type - 1] > 0) {
            free[type - 1]--;
        } else {
            JsonObject user = request.store.user(me);
            int price = tables(request.store).broadcastPrices[type - 1];
            if (user.get("diamond").getAsLong() - user.get("freeze_diamond").getAsLong() < price) {
                throw StubServer.Reply.fail("钻石余额不足");
            }
            WalletHandlers.spend(request.store, me, price, type == 1 ? "小喇叭" : "大喇叭");
        }
        // Every room hears it: a small loudspeaker is signal 10, a big one 11.
        JsonObject user = request.store.user(me);
        JsonObject speaker = new JsonObject();
        speaker.addProperty("room_id", request.integer("room_id", 0));
        speaker.addProperty("form_user_id", me);
        speaker.addProperty("form_nickname", user.get("nick_name").getAsString());
        speaker.addProperty("form_avatar", user.get("avatar").getAsString());
        speaker.addProperty("content", request.string("content"));
        for (int roomId : request.store.rooms.keySet()) {
            signal(roomId, type == 1 ? 10 : 11, speaker, me);
        }
        return broadcastKv(request.store, me);
    }

    // ---- ranks ----

    private static JsonObject rankUser(Store store, int userId) {
        JsonObject user = store.user(userId);
        JsonObject info = new JsonObject();
        info.addProperty("user_id", userId);
        info.addProperty("nickname", user == null ? "" : user.get("nick_name").getAsString());
        info.addProperty("avatar", user == null ? "" : user.get("avatar").getAsString());
        info.addProperty("user_level", user == null ? 0 : user.get("user_level").getAsInt());
        info.addProperty("live_level", user == null ? 0 : user.get("live_level").getAsInt());
        info.addProperty("user_rank_active", true);
        info.addProperty("live_rank_active", true);
        return info;
    }

    /** Rows from user to value, biggest first, with the gap to the row before. */
    private static List<JsonObject> ranked(Store store, Map<Integer, Long> values, String userKey) {
        List<Map.Entry<Integer, Long>> entries = new ArrayList<>(values.entrySet());
        entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<JsonObject> rows = new ArrayList<>();
        long before = -1;
        for (Map.Entry<Integer, Long> entry : entries) {
            JsonObject row = new JsonObject();
            row.add(userKey, rankUser(store, entry.getKey()));
            row.addProperty("gift_total_value", entry.getValue());
            row.addProperty("gap_to_pre_one", before < 0 ? 0 : before - entry.getValue());
            before = entry.getValue();
            rows.add(row);
        }
        return rows;
    }

    /** A room's givers (contribution) or receivers (charm). */
    private static List<JsonObject> roomRank(StubServer.Request request, boolean givers) {
        request.requireUser();
        if (request.integer("board_type", 1) == 0) {
            // The global board: the same totals over all rooms.
            Map<Integer, Long> totals = new HashMap<>();
            for (Map.Entry<Integer, Map<Integer, Long>> giver : tables(request.store).giving.entrySet()) {
                for (Map.Entry<Integer, Long> to : giver.getValue().entrySet()) {
                    totals.merge(givers ? giver.getKey() : to.getKey(), to.getValue(), Long::sum);
                }
            }
            return ranked(request.store, totals, givers ? "sender_user_info" : "receiver_user_info");
        }
        RoomState state = state(request.store, roomId(room(request)));
        return givers ? ranked(request.store, state.given, "sender_user_info")
                : ranked(request.store, state.received, "receiver_user_info");
    }

    /** The givers over all rooms. */
    private static List<JsonObject> achievementRank(StubServer.Request request) {
        request.requireUser();
        Map<Integer, Long> totals = new HashMap<>();
        for (Map.Entry<Integer, Map<Integer, Long>> giver : tables(request.store).giving.entrySet()) {
            for (long value : giver.getValue().values()) {
                totals.merge(giver.getKey(), value, Long::sum);
            }
        }
        return ranked(request.store, totals, "sender_user_info");
    }

    /** The biggest giver to each receiver, biggest first. */
    private static List<JsonObject> guardianRank(StubServer.Request request) {
        request.requireUser();
        Map<Integer, int[]> best = new HashMap<>();
        Map<Integer, Long> bestValue = new HashMap<>();
        for (Map.Entry<Integer, Map<Integer, Long>> giver : tables(request.store).giving.entrySet()) {
            for (Map.Entry<Integer, Long> to : giver.getValue().entrySet()) {
                if (to.getValue() > bestValue.getOrDefault(to.getKey(), -1L)) {
                    bestValue.put(to.getKey(), to.getValue());
                    best.put(to.getKey(), new int[]{giver.getKey()});
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : ranked(request.store, bestValue, "receiver_user_info")) {
            int receiver = row.getAsJsonObject("receiver_user_info").get("user_id").getAsInt();
            row.add("sender_user_info", rankUser(request.store, best.get(receiver)[0]));
            rows.add(row);
        }
        return rows;
    }

    /** The love gifts given, newest first. */
    private static List<JsonObject> loveRank(StubServer.Request request) {
        request.requireUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject love : tables(request.store).loveGifts) {
            JsonObject row = new JsonObject();
            row.add("sender_user_info", rankUser(request.store, love.get("from").getAsInt()));
            row.add("receiver_user_info", rankUser(request.store, love.get("to").getAsInt()));
            row.addProperty("gift_total_value", love.get("value").getAsLong());
            row.addProperty("gift_img", love.get("gift_img").getAsString());
            row.addProperty("love_gift_timestamp", love.get("time").getAsLong());
            rows.add(row);
        }
        return rows;
    }
}
