/*
 * Backend replacement (see StubServer): the home and search endpoints of HomeApiService and
 * SearchApiService, on the stored rooms of Store and the room categories and banners kept here.
 * Keys are the ones the beans read (PartyListBean.Room.room_id, RoomCategoryBeanItem.name,
 * BannerBean.img_url, search.bean.User.follow_status, ...). Service type 1 is live, 2 party.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class HomeHandlers {

    static final int FOLLOWED = 10;
    static final int NOT_FOLLOWED = 30;

    /** The home tables, kept in Store.part("home"): categories and banners, as the operator sets them. */
    static final class Tables {
        final List<JsonObject> categories = new ArrayList<>();
        final List<JsonObject> banners = new ArrayList<>();
        final Random random = new Random();

        Tables(Store store) {
            String[] party = {"交友", "相亲", "派对"};
            for (int i = 0; i < party.length; i++) {
                categories.add(category(store, i + 1, party[i], 2));
            }
            categories.add(category(store, 4, "娱乐", 1));
        }

        private static JsonObject category(Store store, int id, String name, int type) {
            JsonObject category = new JsonObject();
            category.addProperty("id", id);
            category.addProperty("name", name);
            category.addProperty("type", type);
            category.addProperty("color", "#FF8A5CF6");
            category.addProperty("icon", PictureHandlers.url(store, "category", id));
            category.addProperty("img", "");
            category.addProperty("ranking", id);
            category.addProperty("seat_model_type", 1);
            category.addProperty("create_time", 0);
            return category;
        }
    }

    private HomeHandlers() {
    }

    static Tables tables(Store store) {
        return store.part("home", () -> new Tables(store));
    }

    static void register(StubServer server) {
        server.on("v1/room/getRoomCategory", HomeHandlers::roomCategory);
        server.on("v1/room/getRoomBanner", HomeHandlers::roomBanner);
        server.on("v1/room/getPartyList", HomeHandlers::partyList);
        server.on("v1/room/getRandPartyRoom", HomeHandlers::randomPartyRoom);
        server.on("v1/user/userInfo", HomeHandlers::userInfo);
        server.on("v1/app/search", HomeHandlers::search);
    }

    /** The categories of a service type, by ranking. */
    private static List<JsonObject> roomCategory(StubServer.Request request) {
        request.requireUser();
        int type = request.integer("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject category : tables(request.store).categories) {
            if (category.get("type").getAsInt() == type) {
                found.add(category);
            }
        }
        found.sort((a, b) -> a.get("ranking").getAsInt() - b.get("ranking").getAsInt());
        return found;
    }

    /** The banners of a service type (a banner without one shows on every list); for a room, its game banners. */
    private static JsonObject roomBanner(StubServer.Request request) {
        request.requireUser();
        if (request.has("room_id")) {
            return RoomGameHandlers.banners(request.store);
        }
        int type = request.integer("service_type", 0);
        JsonArray found = new JsonArray();
        for (JsonObject banner : tables(request.store).banners) {
            if (!banner.has("service_type") || banner.get("service_type").getAsInt() == type) {
                found.add(banner);
            }
        }
        JsonObject data = new JsonObject();
        data.add("banner_list", found);
        return data;
    }

    private static JsonObject category(Store store, int id) {
        for (JsonObject category : tables(store).categories) {
            if (category.get("id").getAsInt() == id) {
                return category;
            }
        }
        return null;
    }

    /** A room as the lists show it: the avatars of those in it and its category's icon and name. */
    private static JsonObject listRoom(Store store, JsonObject room) {
        JsonObject row = CommonHandlers.roomView(room);
        int roomId = room.get("room_id").getAsInt();
        JsonArray avatars = new JsonArray();
        for (int userId : store.roomUsers(roomId)) {
            avatars.add(store.user(userId).get("avatar").getAsString());
        }
        row.add("seat_user_avatar_list", avatars);
        JsonObject category = category(store, room.get("room_category_id").getAsInt());
        row.addProperty("room_category_icon", category == null ? "" : category.get("icon").getAsString());
        row.addProperty("room_category_name", category == null ? "" : category.get("name").getAsString());
        return row;
    }

    /** The rooms of a service type (and category, 0 meaning any), hottest first, one page of them. */
    private static JsonObject partyList(StubServer.Request request) {
        request.requireUser();
        int serviceType = request.integer("service_type", 0);
        int categoryId = request.integer("room_category_id", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject room : request.store.rooms.values()) {
            if ((serviceType == 0 || room.get("service_type").getAsInt() == serviceType)
                    && (categoryId == 0 || room.get("room_category_id").getAsInt() == categoryId)) {
                found.add(listRoom(request.store, room));
            }
        }
        found.sort((a, b) -> b.get("heat_value").getAsInt() - a.get("heat_value").getAsInt());
        List<JsonObject> page = request.page(found);
        int size = request.integer("page_size", found.size());
        JsonObject data = new JsonObject();
        data.add("room_list", request.server.gson.toJsonTree(page));
        data.addProperty("is_ended", request.integer("page", 1) * (long) size >= found.size());
        return data;
    }

    /** A party room picked at random, among those of the category when it has any. */
    private static JsonObject randomPartyRoom(StubServer.Request request) {
        request.requireUser();
        int category = request.integer("category", 0);
        List<JsonObject> party = new ArrayList<>();
        List<JsonObject> ofCategory = new ArrayList<>();
        for (JsonObject room : request.store.rooms.values()) {
            if (room.get("service_type").getAsInt() == 2) {
                party.add(room);
                if (room.get("room_category_id").getAsInt() == category) {
                    ofCategory.add(room);
                }
            }
        }
        List<JsonObject> pool = ofCategory.isEmpty() ? party : ofCategory;
        if (pool.isEmpty()) {
            throw StubServer.Reply.fail("暂无可进入的房间");
        }
        JsonObject room = pool.get(tables(request.store).random.nextInt(pool.size()));
        JsonObject data = new JsonObject();
        data.addProperty("room_id", room.get("room_id").getAsInt());
        return data;
    }

    /** The caller's own rooms; in_room_status 1 while the caller is in the room. */
    private static JsonObject userInfo(StubServer.Request request) {
        int userId = request.integer("user_id", 0);
        if (userId == 0) {
            userId = request.requireUser();
        }
        JsonArray rooms = new JsonArray();
        for (JsonObject room : request.store.rooms.values()) {
            if (room.get("owner_id").getAsInt() == userId) {
                JsonObject row = new JsonObject();
                int roomId = room.get("room_id").getAsInt();
                row.addProperty("room_id", roomId);
                row.addProperty("in_room_status", request.store.roomUsers(roomId).contains(userId) ? 1 : 0);
                rooms.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("user_id", userId);
        data.add("room", rooms);
        return data;
    }

    private static boolean matches(String keyword, String number, String name) {
        return keyword.equals(number) || (!name.isEmpty() && name.contains(keyword));
    }

    /**
     * Rooms and users whose number is the keyword or whose name holds it; blocked users are left out. A room is live
     * by its own is_live, as the lists and the room's info give it (here a boolean, as the search's bean reads it).
     */
    private static JsonObject search(StubServer.Request request) {
        int me = request.requireUser();
        String keyword = request.string("number").trim();
        if (keyword.isEmpty()) {
            throw StubServer.Reply.fail("请输入搜索内容");
        }
        JsonArray rooms = new JsonArray();
        for (JsonObject room : request.store.rooms.values()) {
            if (matches(keyword, room.get("room_number").getAsString(), room.get("room_name").getAsString())) {
                JsonObject row = listRoom(request.store, room);
                JsonObject owner = request.store.user(room.get("owner_id").getAsInt());
                row.addProperty("nickname", owner == null ? "" : owner.get("nick_name").getAsString());
                row.addProperty("is_live", room.has("is_live") && room.get("is_live").getAsInt() == 1);
                rooms.add(row);
            }
        }
        JsonArray users = new JsonArray();
        for (JsonObject user : request.store.users.values()) {
            int userId = user.get("user_id").getAsInt();
            if (userId != me && !request.store.blacklist(me).contains(userId)
                    && matches(keyword, user.get("user_number").getAsString(), user.get("nick_name").getAsString())) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", userId);
                row.addProperty("user_number", user.get("user_number").getAsString());
                row.addProperty("nickname", user.get("nick_name").getAsString());
                row.addProperty("avatar", user.get("avatar").getAsString());
                row.addProperty("follow_status", request.store.follows(me).contains(userId) ? FOLLOWED : NOT_FOLLOWED);
                users.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("room", rooms);
        data.add("user", users);
        return data;
    }
}
