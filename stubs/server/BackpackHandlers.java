/*
 * Backend replacement (see StubServer): the backpack's items, the mine part's v1/item endpoints (MineApiService
 * getItemBag / mergeItem / breakItem). A small catalogue of items, each user's counts kept in the store, all of
 * item_type 1, the type the backpack's fragments page asks for (it lists the boxes merged there too):
 * fragments merge, exchange_number of them into one of the item their config names; any item
 * breaks back into its price in diamonds, written to the wallet's bills and answered. Items reach a bag through give().
 * Blind boxes (v1/box/getBoxConfigsByCategory): the gift boxes of a category, kept with the room's boxes
 * (RoomHandlers) so that v1/box/raffle draws them; the backpack's gifts page shows category 1.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackpackHandlers {

    private BackpackHandlers() {
    }

    static final class Tables {
        /** item id to the item (item_type, name, price, merge config or none). */
        final Map<Integer, JsonObject> items = new LinkedHashMap<>();
        /** user id to item id to how many the user holds. */
        final Map<Integer, Map<Integer, Integer>> bags = new LinkedHashMap<>();

        Tables(Store store) {
            addItem(store, 1, 1, "星光碎片", 10, 2, 5);
            addItem(store, 2, 1, "星光宝箱", 60, 0, 0);
            addItem(store, 3, 1, "月影碎片", 20, 4, 10);
            addItem(store, 4, 1, "月影宝箱", 250, 0, 0);
        }

        private void addItem(Store store, int id, int type, String name, int price, int mergeInto, int mergeNumber) {
            JsonObject item = new JsonObject();
            item.addProperty("item_id", id);
            item.addProperty("item_type", type);
            item.addProperty("item_name", name);
            item.addProperty("item_img", PictureHandlers.url(store, "item", id));
            item.addProperty("item_price", price);
            item.addProperty("merge_into", mergeInto);
            item.addProperty("merge_number", mergeNumber);
            items.put(id, item);
        }
    }

    static Tables tables(Store store) {
        return store.part("backpack", () -> new Tables(store));
    }

    /** The room's gift boxes, with the backpack's blind box (category 1) added to them once. */
    static List<JsonObject> boxes(StubServer.Request request) {
        // The room's tables are made first: a part is not made inside the making of another.
        List<JsonObject> boxes = RoomHandlers.tables(request.store).boxes;
        return request.store.part("backpack.boxes", () -> {
            JsonObject box = new JsonObject();
            box.addProperty("id", 101);
            box.addProperty("name", "星光盲盒");
            box.addProperty("price", 20);
            box.addProperty("background", PictureHandlers.url(request.store, "box", 101));
            box.addProperty("pre_svga", request.server.url() + "box/open.svga");
            box.addProperty("category", 1);
            boxes.add(box);
            return boxes;
        });
    }

    public static void register(StubServer server) {
        server.on("v1/item/itemBag", BackpackHandlers::itemBag);
        server.on("v1/item/itemMerge", BackpackHandlers::merge);
        server.on("v1/item/itemBreak", BackpackHandlers::breakItem);
        server.on("v1/box/getBoxConfigsByCategory", BackpackHandlers::boxConfigs);
    }

    /** Puts count of the item into the user's bag. */
    public static void give(Store store, int userId, int itemId, int count) {
        Map<Integer, Integer> bag = tables(store).bags.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        bag.merge(itemId, count, Integer::sum);
    }

    /** How many of the item the user holds. */
    public static int count(Store store, int userId, int itemId) {
        return tables(store).bags.getOrDefault(userId, new LinkedHashMap<>()).getOrDefault(itemId, 0);
    }

    /** The caller's items of item_type (0: all) that they hold, with the merge config of each. */
    private static JsonObject itemBag(StubServer.Request request) {
        Tables tables = tables(request.store);
        int userId = request.requireUser();
        int type = request.integer("item_type", 0);
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> held : tables.bags.getOrDefault(userId, new LinkedHashMap<>()).entrySet()) {
            JsonObject item = tables.items.get(held.getKey());
            if (held.getValue() <= 0 || (type != 0 && item.get("item_type").getAsInt() != type)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"item_id", "item_name", "item_img", "item_price"}) {
                row.add(key, item.get(key));
            }
            row.addProperty("item_num", held.getValue());
            int into = item.get("merge_into").getAsInt();
            if (into != 0) {
                JsonObject target = tables.items.get(into);
                JsonObject cfg = new JsonObject();
                cfg.add("exchange_name", target.get("item_name"));
                cfg.add("exchange_img", target.get("item_img"));
                cfg.add("exchange_price", target.get("item_price"));
                cfg.add("exchange_number", item.get("merge_number"));
                row.add("item_merge_cfg", cfg);
            }
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("items", list);
        return data;
    }

    /** The boxes of the category asked for. */
    private static JsonObject boxConfigs(StubServer.Request request) {
        request.requireUser();
        int category = request.integer("category", 0);
        JsonArray list = new JsonArray();
        for (JsonObject box : boxes(request)) {
            if (box.has("category") && box.get("category").getAsInt() == category) {
                list.add(box);
            }
        }
        JsonObject data = new JsonObject();
        data.add("box_configs", list);
        return data;
    }

    /** The item of item_id; an unknown item or a count of none is refused. */
    private static JsonObject heldItem(StubServer.Request request, int number) {
        JsonObject item = tables(request.store).items.get(request.integer("item_id"));
        if (item == null) {
            throw StubServer.Reply.fail("物品不存在");
        }
        if (number <= 0) {
            throw StubServer.Reply.fail("数量不能小于等于0");
        }
        return item;
    }

    /** Merges number lots: takes exchange_number * number of the item, gives number of what it merges into. */
    private static JsonObject merge(StubServer.Request request) {
        int userId = request.requireUser();
        int number = request.integer("number", 0);
        JsonObject item = heldItem(request, number);
        int into = item.get("merge_into").getAsInt();
        if (into == 0) {
            throw StubServer.Reply.fail("该物品不能合成");
        }
        int itemId = item.get("item_id").getAsInt();
        int cost = item.get("merge_number").getAsInt() * number;
        if (count(request.store, userId, itemId) < cost) {
            throw StubServer.Reply.fail("数量不足");
        }
        give(request.store, userId, itemId, -cost);
        give(request.store, userId, into, number);
        JsonObject target = tables(request.store).items.get(into);
        JsonObject exchange = new JsonObject();
        exchange.add("exchange_name", target.get("item_name"));
        exchange.add("exchange_img", target.get("item_img"));
        exchange.addProperty("exchange_num", number);
        exchange.add("exchange_price", target.get("item_price"));
        JsonArray list = new JsonArray();
        list.add(exchange);
        JsonObject data = new JsonObject();
        data.add("exchange_list", list);
        return data;
    }

    /** Breaks number of the item into its price in diamonds each; answers the diamonds gained. */
    private static Object breakItem(StubServer.Request request) {
        int userId = request.requireUser();
        int number = request.integer("number", 0);
        JsonObject item = heldItem(request, number);
        int itemId = item.get("item_id").getAsInt();
        if (count(request.store, userId, itemId) < number) {
            throw StubServer.Reply.fail("数量不足");
        }
        give(request.store, userId, itemId, -number);
        long gain = (long) item.get("item_price").getAsInt() * number;
        JsonObject user = request.store.user(userId);
        user.addProperty("diamond", user.get("diamond").getAsLong() + gain);
        WalletHandlers.addBill(request.store, userId, 1, gain, "分解" + item.get("item_name").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("diamond", gain);
        return data;
    }
}
