/*
 * Backend replacement (see StubServer): the wallet's endpoints of WalletApiService beside the balance
 * (CommonHandlers answers v1/wallet/balance): recharge offers, the recharge check (real-name first),
 * pay orders and the bill flow, on stored data. An order is paid only when the pay service reports
 * it paid (v1/alipay/notify, the notify_url of the Alipay order, as Alipay notifies the merchant):
 * then its diamonds are added and a bill line written. Alipay, WeChat Pay and the H5 pay page are
 * billing services that cannot be had; their stand-ins answer unpaid, so no order is paid unless a
 * test sets the Alipay stand-in paying. The H5 pay page (/pay/h5, payPage) only shows its order unpaid;
 * whether the app pays by it is the server's setting (setH5Pay). A first-charge pack (first_recharge_id) is ordered like an
 * offer; each user buys one pack, once. Spending endpoints of other files pay with spend, which writes their lines.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WalletHandlers {

    private WalletHandlers() {
    }

    /**
     * The wallet's tables: recharge offers, first-charge packs (each user buys one, once), pay
     * orders by number, bill lines by user.
     */
    static final class Tables {
        final List<JsonObject> offers = new ArrayList<>();
        final List<JsonObject> packs = new ArrayList<>();
        final Set<Integer> firstCharged = new HashSet<>();
        final Map<String, JsonObject> orders = new LinkedHashMap<>();
        final Map<Integer, List<JsonObject>> bills = new LinkedHashMap<>();
        int nextOrder = 1;
        /** The settings' isH5Pay (v1/sts/getCfg): the offers wallet pays by the H5 pay page. */
        boolean h5Pay;

        Tables() {
            int[][] offers = {{6, 60}, {30, 300}, {98, 980}, {298, 2980}, {518, 5180}, {998, 9980}};
            for (int i = 0; i < offers.length; i++) {
                JsonObject offer = new JsonObject();
                offer.addProperty("id", i + 1);
                offer.addProperty("currency_num", offers[i][0]);
                offer.addProperty("diamond_num", offers[i][1]);
                this.offers.add(offer);
            }
            int[][] packs = {{6, 60}, {30, 300}, {98, 980}};
            for (int i = 0; i < packs.length; i++) {
                JsonObject pack = new JsonObject();
                pack.addProperty("first_recharge_id", i + 1);
                pack.addProperty("recharge_amount", packs[i][0]);
                pack.addProperty("diamond", packs[i][1]);
                this.packs.add(pack);
            }
        }
    }

    static Tables tables(Store store) {
        return store.part("wallet", Tables::new);
    }

    static void register(StubServer server) {
        server.on("v1/wallet/chargeList", request -> offers(request));
        server.on("v1/wallet/checkRecharge", WalletHandlers::checkRecharge);
        server.on("v1/wallet/wechatpay/confirm_pay", WalletHandlers::weChatOrder);
        server.on("v1/alipay/confirm_pay", WalletHandlers::alipayOrder);
        server.on("v1/alipay/notify", WalletHandlers::alipayNotify);
        server.on("v1/wallet/thirdPay/createOrder", request -> request.server.url() + "pay/h5?out_trade_no="
                + order(request, "h5").get("order_no").getAsString());
        server.on("v1/wallet/billFlow", WalletHandlers::billFlow);
    }

    /** Turns the server's H5 pay setting on or off (read by the app's settings at its next load). */
    public static void setH5Pay(Store store, boolean on) {
        synchronized (store) {
            tables(store).h5Pay = on;
        }
    }

    static boolean h5Pay(Store store) {
        return tables(store).h5Pay;
    }

    /** The H5 pay page of an order: it shows the order unpaid and pays nothing. */
    static void payPage(Store store, com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        String query = exchange.getRequestURI().getQuery();
        String orderNo = query == null ? "" : query.replaceFirst("^.*out_trade_no=([^&]*).*$", "$1");
        JsonObject order;
        synchronized (store) {
            order = tables(store).orders.get(orderNo);
        }
        byte[] out = ("<html><body>" + (order == null ? "no such order" : "order " + orderNo + ": unpaid")
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(order == null ? 404 : 200, out.length);
        try (java.io.OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject offers(StubServer.Request request) {
        request.requireUser();
        JsonArray list = new JsonArray();
        tables(request.store).offers.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** Recharging needs a verified real name. */
    private static JsonObject checkRecharge(StubServer.Request request) {
        JsonObject user = request.store.user(request.requireUser());
        boolean verified = user.get("identity_verified").getAsInt() == 1;
        JsonObject data = new JsonObject();
        data.addProperty("is_need_certification", !verified);
        data.addProperty("msg", verified ? "" : "充值前请先完成实名认证");
        return data;
    }

    /**
     * The caller's open order for the offer given as id (or the amount given as total_amount), one
     * per offer and channel: asking again hands back the same unpaid order.
     */
    private static JsonObject order(StubServer.Request request, String channel) {
        int userId = request.requireUser();
        Tables tables = tables(request.store);
        long amount;
        long diamonds;
        JsonObject pack = null;
        if (request.has("first_recharge_id")) {
            int id = request.integer("first_recharge_id", 0);
            pack = tables.packs.stream().filter(p -> p.get("first_recharge_id").getAsInt() == id).findFirst()
                    .orElseThrow(() -> StubServer.Reply.fail("礼包不存在"));
            if (tables.firstCharged.contains(userId)) {
                throw StubServer.Reply.fail("首充礼包仅可购买一次");
            }
            amount = pack.get("recharge_amount").getAsLong();
            diamonds = pack.get("diamond").getAsLong();
        } else if (request.has("id")) {
            int id = request.integer("id", 0);
            JsonObject offer = tables.offers.stream().filter(o -> o.get("id").getAsInt() == id).findFirst()
                    .orElseThrow(() -> StubServer.Reply.fail("充值项不存在"));
            amount = offer.get("currency_num").getAsLong();
            diamonds = offer.get("diamond_num").getAsLong();
        } else {
            amount = Long.parseLong(request.string("total_amount", "0"));
            // a typed amount buys 100 diamonds a yuan, as the wallet screen counts them
            diamonds = amount * 100;
        }
        if (amount <= 0) {
            throw StubServer.Reply.fail("充值金额有误");
        }
        for (JsonObject open : tables.orders.values()) {
            if (open.get("user_id").getAsInt() == userId && open.get("channel").getAsString().equals(channel)
                    && open.get("amount").getAsLong() == amount && !open.get("paid").getAsBoolean()
                    && open.has("first_recharge_id") == (pack != null)) {
                return open;
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_no", channel + "-" + userId + "-" + tables.nextOrder++);
        order.addProperty("user_id", userId);
        order.addProperty("channel", channel);
        order.addProperty("amount", amount);
        order.addProperty("diamond", diamonds);
        order.addProperty("paid", false);
        if (pack != null) {
            order.add("first_recharge_id", pack.get("first_recharge_id"));
        }
        tables.orders.put(order.get("order_no").getAsString(), order);
        return order;
    }

    /** The order string the Alipay SDK takes, with where Alipay reports the payment. */
    private static String alipayOrder(StubServer.Request request) {
        JsonObject order = order(request, "alipay");
        return "out_trade_no=" + order.get("order_no").getAsString() + "&total_amount=" + order.get("amount").getAsString()
                + "&notify_url=" + URLEncoder.encode(request.server.url() + "v1/alipay/notify", StandardCharsets.UTF_8);
    }

    /**
     * Alipay's report of a payment (form out_trade_no, total_amount, trade_status): a paid order
     * of the right amount adds its diamonds to the payer's balance and a bill line, once.
     */
    private static String alipayNotify(StubServer.Request request) {
        JsonObject order = tables(request.store).orders.get(request.string("out_trade_no"));
        if (order == null || !order.get("channel").getAsString().equals("alipay")) {
            throw StubServer.Reply.fail("订单不存在");
        }
        if (!"TRADE_SUCCESS".equals(request.string("trade_status", ""))
                || !order.get("amount").getAsString().equals(request.string("total_amount", ""))) {
            throw StubServer.Reply.fail("支付未完成");
        }
        if (!order.get("paid").getAsBoolean()) {
            order.addProperty("paid", true);
            int userId = order.get("user_id").getAsInt();
            JsonObject user = request.store.user(userId);
            long diamonds = order.get("diamond").getAsLong();
            user.addProperty("diamond", user.get("diamond").getAsLong() + diamonds);
            boolean firstCharge = order.has("first_recharge_id");
            if (firstCharge) {
                tables(request.store).firstCharged.add(userId);
            }
            addBill(request.store, userId, 1, diamonds, firstCharge ? "首充礼包" : "充值");
        }
        return "success";
    }

    private static JsonObject weChatOrder(StubServer.Request request) {
        JsonObject order = order(request, "wechat");
        JsonObject data = new JsonObject();
        data.addProperty("appid", "");
        data.addProperty("partnerid", "");
        data.addProperty("prepayid", order.get("order_no").getAsString());
        data.addProperty("noncestr", Integer.toHexString(order.get("order_no").getAsString().hashCode()));
        data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.addProperty("sign", "");
        return data;
    }

    /** Writes a bill line of the user: genre 1 income, 2 expenditure. */
    public static void addBill(Store store, int userId, int genre, long diamond, String desc) {
        JsonObject bill = new JsonObject();
        bill.addProperty("genre", genre);
        bill.addProperty("diamond", diamond);
        bill.addProperty("trade_code_desc", desc);
        bill.addProperty("create_time", System.currentTimeMillis() / 1000);
        tables(store).bills.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, bill);
    }

    /**
     * Takes diamonds from the spendable balance (diamond less freeze_diamond), or refuses; writes the bill line and
     * counts the spend toward the user level (BusinessHandlers.spent).
     */
    public static void spend(Store store, int userId, long price, String desc) {
        JsonObject user = store.user(userId);
        long spendable = user.get("diamond").getAsLong() - user.get("freeze_diamond").getAsLong();
        if (spendable < price) {
            throw StubServer.Reply.fail("余额不足");
        }
        user.addProperty("diamond", user.get("diamond").getAsLong() - price);
        addBill(store, userId, 2, price, desc);
        BusinessHandlers.spent(store, userId, price);
    }

    /** The caller's bill lines, newest first, a page of pagesize. */
    private static JsonObject billFlow(StubServer.Request request) {
        List<JsonObject> bills = tables(request.store).bills.getOrDefault(request.requireUser(), new ArrayList<>());
        int size = Math.max(1, request.integer("pagesize", 20));
        int from = Math.max(0, request.integer("page", 1) - 1) * size;
        JsonArray list = new JsonArray();
        bills.stream().skip(from).limit(size).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", bills.size());
        return data;
    }
}
