/*
 * Backend replacement (see StubServer): the room dialogs' endpoints that RoomHandlers has not got,
 * on stored data: a room's orders (room.dialog.RoomDialogApiService) and the gift-box raffle
 * (RoomApiService.raffle).
 *
 * Orders: a user in a room puts up an order with a content and a price in diamonds above 0; it
 * starts open (status 0). setOrderStatus moves an open order to the status given, once: an order
 * that is no longer open is not changed again. The list is the room's orders, newest first, paged.
 * Raffle: each draw costs the box's price and yields one gift of the catalogue at random; num draws
 * are made for each receiver of user_info (or num for the buyer, whose bag gets the gifts, when
 * there is none), paid from the spendable diamonds (diamond less freeze_diamond; WalletHandlers.spend writes
 * the bill line); the answer's diamond is the total value of the gifts won. The room hears
 * what each receiver got (signal 101, sub_type 20, from the system).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class RoomOrderHandlers {

    /** An order as it is put up; the one status it can move to from there. */
    public static final int ORDER_OPEN = 0;

    static final class Tables {
        /** Room id to its orders, newest first. */
        final Map<Integer, List<JsonObject>> orders = new HashMap<>();
        final Map<Integer, JsonObject> byId = new HashMap<>();
        int nextOrderId = 1;
        final Random random = new Random();
    }

    private RoomOrderHandlers() {
    }

    static Tables tables(Store store) {
        return store.part("room.orders", Tables::new);
    }

    static void register(StubServer server) {
        server.on("v1/room/dispatchOrder", RoomOrderHandlers::dispatchOrder);
        server.on("v1/room/getOrderList", RoomOrderHandlers::orderList);
        server.on("v1/room/setOrderStatus", RoomOrderHandlers::setOrderStatus);
        server.on("v1/box/raffle", RoomOrderHandlers::raffle);
    }

    private static JsonObject dispatchOrder(StubServer.Request request) {
        int me = request.requireUser();
        int roomId = request.integer("room_id");
        if (request.store.rooms.get(roomId) == null) {
            throw StubServer.Reply.fail("房间不存在");
        }
        String content = request.string("content", "").trim();
        if (content.isEmpty()) {
            throw StubServer.Reply.fail("请输入内容");
        }
        long price = request.number("price", 0);
        if (price <= 0) {
            throw StubServer.Reply.fail("请输入价格");
        }
        Tables tables = tables(request.store);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", tables.nextOrderId++);
        order.addProperty("room_id", roomId);
        order.addProperty("user_id", me);
        order.addProperty("content", content);
        order.addProperty("price", price);
        order.addProperty("status", ORDER_OPEN);
        tables.orders.computeIfAbsent(roomId, k -> new ArrayList<>()).add(0, order);
        tables.byId.put(order.get("order_id").getAsInt(), order);
        return order;
    }

    private static JsonObject orderList(StubServer.Request request) {
        request.requireUser();
        List<JsonObject> all = tables(request.store).orders.getOrDefault(request.integer("room_id"), new ArrayList<>());
        JsonObject page = new JsonObject();
        page.add("list", request.server.gson.toJsonTree(request.page(all)));
        page.addProperty("is_ended", request.integer("page", 1) * (long) request.integer("page_size", Integer.MAX_VALUE) >= all.size());
        return page;
    }

    private static JsonObject setOrderStatus(StubServer.Request request) {
        request.requireUser();
        JsonObject order = tables(request.store).byId.get(request.integer("order_id"));
        if (order == null) {
            throw StubServer.Reply.fail("订单不存在");
        }
        if (order.get("status").getAsInt() != ORDER_OPEN) {
            throw StubServer.Reply.fail("订单已处理");
        }
        int status = request.integer("status", ORDER_OPEN + 1);
        if (status == ORDER_OPEN) {
            throw StubServer.Reply.fail("订单状态错误");
        }
        order.addProperty("status", status);
        return order;
    }

    private static JsonObject raffle(StubServer.Request request) {
        int me = request.requireUser();
        RoomHandlers.Tables room = RoomHandlers.tables(request.store);
        int boxId = request.integer("box_id");
        JsonObject box = null;
        for (JsonObject b : room.boxes) {
            if (b.get("id").getAsInt() == boxId) {
                box = b;
            }
        }
        if (box == null) {
            throw StubServer.Reply.fail("宝箱不存在");
        }
        int num = request.integer("num", 1);
        if (num <= 0) {
            throw StubServer.Reply.fail("数量错误");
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
        long draws = (long) num * Math.max(1, receivers.size());
        long cost = draws * box.get("price").getAsLong();
        JsonObject buyer = request.store.user(me);
        long spendable = buyer.get("diamond").getAsLong() - buyer.get("freeze_diamond").getAsLong();
        if (spendable < cost) {
            throw StubServer.Reply.fail("钻石余额不足");
        }
        WalletHandlers.spend(request.store, me, cost, box.get("name").getAsString());
        List<JsonObject> catalogue = new ArrayList<>();
        for (JsonObject gift : MainHandlers.tables(request.store).gifts) {
            if (room.prices.containsKey(gift.get("id").getAsInt())) {
                catalogue.add(gift);
            }
        }
        Tables tables = tables(request.store);
        Map<Integer, JsonObject> won = new LinkedHashMap<>();
        Map<Integer, Map<Integer, Integer>> given = new LinkedHashMap<>();
        for (long i = 0; i < draws; i++) {
            JsonObject gift = catalogue.get(tables.random.nextInt(catalogue.size()));
            int giftId = gift.get("id").getAsInt();
            if (receivers.isEmpty()) {
                RoomHandlers.addToBag(request.store, me, giftId, 1);
            } else {
                MainHandlers.receive(request.store, receivers.get((int) (i / num)), giftId, 1);
                BusinessHandlers.earned(request.store, receivers.get((int) (i / num)), room.prices.get(giftId));
                given.computeIfAbsent(receivers.get((int) (i / num)), k -> new LinkedHashMap<>()).merge(giftId, 1, Integer::sum);
            }
            JsonObject row = won.get(giftId);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("gift_id", giftId);
                row.addProperty("gift_name", gift.get("name").getAsString());
                row.addProperty("gift_img", gift.get("gift_img").getAsString());
                row.addProperty("gift_diamond", room.prices.get(giftId));
                row.addProperty("num", 0);
                won.put(giftId, row);
            }
            row.addProperty("num", row.get("num").getAsInt() + 1);
        }
        if (!given.isEmpty() && request.store.rooms.containsKey(request.integer("room_id", 0))) {
            boxSignal(request.store, request.integer("room_id"), me, box, num, won, given);
        }
        JsonObject data = new JsonObject();
        data.add("gift_list", request.server.gson.toJsonTree(new ArrayList<>(won.values())));
        data.addProperty("diamond", won.values().stream().mapToLong(r -> r.get("gift_diamond").getAsLong() * r.get("num").getAsLong()).sum());
        return data;
    }

    /** Signal 101: the box the buyer opened and the gifts each receiver got, in the form BoxGift reads. */
    private static void boxSignal(Store store, int roomId, int me, JsonObject box, int num, Map<Integer, JsonObject> won,
                                  Map<Integer, Map<Integer, Integer>> given) {
        JsonObject buyer = store.user(me);
        JsonObject event = new JsonObject();
        event.addProperty("boxId", box.get("id").getAsInt());
        event.addProperty("num", num);
        com.google.gson.JsonArray gifts = new com.google.gson.JsonArray();
        for (JsonObject row : won.values()) {
            JsonObject gift = new JsonObject();
            gift.addProperty("id", row.get("gift_id").getAsInt());
            gift.addProperty("name", row.get("gift_name").getAsString());
            gift.addProperty("gift_img", row.get("gift_img").getAsString());
            gift.addProperty("gift_diamond", row.get("gift_diamond").getAsInt());
            gifts.add(gift);
        }
        event.add("giftList", gifts);
        com.google.gson.JsonArray toUsers = new com.google.gson.JsonArray();
        for (Map.Entry<Integer, Map<Integer, Integer>> receiver : given.entrySet()) {
            JsonObject to = new JsonObject();
            to.addProperty("userId", receiver.getKey());
            to.addProperty("nickname", store.user(receiver.getKey()).get("nick_name").getAsString());
            com.google.gson.JsonArray contents = new com.google.gson.JsonArray();
            for (Map.Entry<Integer, Integer> gift : receiver.getValue().entrySet()) {
                JsonObject content = new JsonObject();
                content.addProperty("giftId", gift.getKey());
                content.addProperty("giftNum", gift.getValue());
                content.addProperty("amount", gift.getValue() * won.get(gift.getKey()).get("gift_diamond").getAsInt());
                contents.add(content);
            }
            to.add("giftContents", contents);
            toUsers.add(to);
        }
        JsonObject attach = new JsonObject();
        attach.addProperty("room_id", roomId);
        attach.addProperty("user_id", me);
        attach.addProperty("nickname", buyer.get("nick_name").getAsString());
        attach.addProperty("avatar", buyer.get("avatar").getAsString());
        attach.add("box_event", event);
        attach.add("to_user", toUsers);
        RoomHandlers.signal(roomId, 101, 20, attach, 0);
    }
}
