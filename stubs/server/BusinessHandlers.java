/*
 * Backend replacement (see StubServer): the business endpoints of BusinessApiService (and its copy
 * mall.api.MallUserApi) on stored data: user levels by diamonds spent (every spend, see spent), live levels by
 * income (the value of gifts received, see earned), noble
 * titles bought one level up at a time, and the pretty-number shop with each user's numbers. Every
 * purchase is paid from the spendable balance and refused past it (WalletHandlers.spend).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class BusinessHandlers {

    private BusinessHandlers() {
    }

    /** Level steps, noble prices, the shop's numbers, users' numbers, spending and income. */
    static final class Tables {
        final long[] levelSpending = {0, 1000, 5000, 20000, 50000, 100000};
        final long[] liveIncome = {0, 2000, 10000, 50000};
        final String[] nobles = {"骑士", "男爵", "子爵", "伯爵", "侯爵", "公爵", "国王"};
        final int[] noblePrices = {1000, 3000, 6000, 10000, 20000, 50000, 100000};
        final List<JsonObject> numbers = new ArrayList<>();
        final List<JsonObject> owned = new ArrayList<>();
        final Map<Integer, Long> spending = new HashMap<>();
        /** Each income as it came: user id, epoch seconds, diamonds. */
        final List<long[]> earnings = new ArrayList<>();
        int nextOwned = 1;

        Tables() {
            int[] shop = {888888, 666666, 520520, 1314, 8888, 66666};
            for (int i = 0; i < shop.length; i++) {
                JsonObject number = new JsonObject();
                number.addProperty("id", i + 1);
                number.addProperty("number", shop[i]);
                number.addProperty("category", i % 2 + 1);
                number.addProperty("status", 0);
                JsonArray prices = new JsonArray();
                for (int days : new int[]{7, 30}) {
                    JsonObject price = new JsonObject();
                    price.addProperty("days", days);
                    price.addProperty("price", days * (shop[i] > 99999 ? 100 : 20));
                    prices.add(price);
                }
                number.add("price", prices);
                numbers.add(number);
            }
        }
    }

    static Tables tables(Store store) {
        return store.part("business", Tables::new);
    }

    static void register(StubServer server) {
        server.on("v1/user/userLevel", BusinessHandlers::userLevel);
        server.on("v1/user/liveLevel", BusinessHandlers::liveLevel);
        server.on("v1/user/nobleGrade", BusinessHandlers::nobleGrade);
        server.on("v1/mall/nobelUser/buy", BusinessHandlers::buyNoble);
        server.on("v1/mall/prettyNumber/index", BusinessHandlers::shop);
        server.on("v1/mall/prettyNumber/buy", BusinessHandlers::buyNumber);
        server.on("v1/mall/prettyNumber/backpack", BusinessHandlers::myNumbers);
        server.on("v1/mall/prettyNumber/use", request -> useNumber(request, true));
        server.on("v1/mall/prettyNumber/stop", request -> useNumber(request, false));
    }

    /** A purchase: paid from the balance, counted as spending (WalletHandlers.spend), which raises the user level. */
    private static void pay(StubServer.Request request, int userId, long price, String desc) {
        WalletHandlers.spend(request.store, userId, price, desc);
    }

    /** Diamonds the user spent (WalletHandlers.spend counts every spend): the user (wealth) level follows them. */
    static void spent(Store store, int userId, long diamonds) {
        Tables tables = tables(store);
        store.user(userId).addProperty("user_level", level(tables.levelSpending, tables.spending.merge(userId, diamonds, Long::sum)));
    }

    /** A gift's value the user received, his live income: the live level follows it. */
    static void earned(Store store, int userId, long diamonds) {
        Tables tables = tables(store);
        tables.earnings.add(new long[]{userId, System.currentTimeMillis() / 1000, diamonds});
        store.user(userId).addProperty("live_level", level(tables.liveIncome, income(store, userId)));
    }

    /** All the user's income. */
    static long income(Store store, int userId) {
        return earned(store, userId, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    /** The user's income received from (inclusive) to (exclusive), in epoch seconds. */
    static long earned(Store store, int userId, long from, long to) {
        long total = 0;
        for (long[] earning : tables(store).earnings) {
            if (earning[0] == userId && earning[1] >= from && earning[1] < to) {
                total += earning[2];
            }
        }
        return total;
    }

    /** The highest level whose step the total reaches. */
    private static int level(long[] steps, long total) {
        int level = 0;
        while (level + 1 < steps.length && steps[level + 1] <= total) {
            level++;
        }
        return level;
    }

    private static JsonObject level(int level, long spending) {
        JsonObject row = new JsonObject();
        row.addProperty("user_level", level);
        row.addProperty("level_name", "LV" + level);
        row.addProperty("level_img", "");
        row.addProperty("spending", spending);
        return row;
    }

    private static JsonObject userLevel(StubServer.Request request) {
        int userId = request.requireUser();
        Tables tables = tables(request.store);
        JsonArray list = new JsonArray();
        for (int i = 0; i < tables.levelSpending.length; i++) {
            list.add(level(i, tables.levelSpending[i]));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("me", level(request.store.user(userId).get("user_level").getAsInt(), tables.spending.getOrDefault(userId, 0L)));
        return data;
    }

    private static JsonObject liveLevel(int level, long income) {
        JsonObject row = new JsonObject();
        row.addProperty("live_rank", level);
        row.addProperty("live_level_name", "主播" + level + "级");
        row.addProperty("rank_img", "");
        row.addProperty("income", income);
        return row;
    }

    private static JsonObject liveLevel(StubServer.Request request) {
        int userId = request.requireUser();
        Tables tables = tables(request.store);
        long income = income(request.store, userId);
        JsonArray list = new JsonArray();
        int me = 0;
        for (int i = 0; i < tables.liveIncome.length; i++) {
            list.add(liveLevel(i, tables.liveIncome[i]));
            if (tables.liveIncome[i] <= income) {
                me = i;
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("me", liveLevel(me, income));
        return data;
    }

    private static JsonObject nobleGrade(StubServer.Request request) {
        int userId = request.requireUser();
        Tables tables = tables(request.store);
        JsonArray list = new JsonArray();
        for (int i = 0; i < tables.nobles.length; i++) {
            JsonObject noble = new JsonObject();
            noble.addProperty("nobel_level", i + 1);
            noble.addProperty("nobel_name", tables.nobles[i]);
            noble.addProperty("growth_value", tables.noblePrices[i]);
            list.add(noble);
        }
        int level = request.store.user(userId).get("noble_level").getAsInt();
        JsonObject me = new JsonObject();
        me.addProperty("nobel_level", level);
        // growth: what the titles bought so far cost; a title runs 30 days from its purchase
        int growth = 0;
        for (int i = 0; i < level; i++) {
            growth += tables.noblePrices[i];
        }
        me.addProperty("growth_value", growth);
        JsonObject user = request.store.user(userId);
        me.addProperty("end_time", user.has("noble_end_time") ? user.get("noble_end_time").getAsLong() : 0);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("me", me);
        return data;
    }

    /** Buys the noble title one level above the caller's. */
    private static Object buyNoble(StubServer.Request request) {
        int userId = request.requireUser();
        Tables tables = tables(request.store);
        JsonObject user = request.store.user(userId);
        int level = user.get("noble_level").getAsInt();
        if (level >= tables.nobles.length) {
            throw StubServer.Reply.fail("已是最高贵族");
        }
        pay(request, userId, tables.noblePrices[level], "开通贵族" + tables.nobles[level]);
        user.addProperty("noble_level", level + 1);
        user.addProperty("noble_end_time", System.currentTimeMillis() / 1000 + 30L * 24 * 3600);
        return null;
    }

    private static JsonArray page(StubServer.Request request, List<JsonObject> rows) {
        int category = request.integer("category", 0);
        int size = Math.max(1, request.integer("page_size", 20));
        int from = Math.max(0, request.integer("page", 1) - 1) * size;
        JsonArray list = new JsonArray();
        rows.stream().filter(r -> category == 0 || r.get("category").getAsInt() == category)
                .skip(from).limit(size).forEach(list::add);
        return list;
    }

    private static JsonArray shop(StubServer.Request request) {
        request.requireUser();
        return page(request, tables(request.store).numbers);
    }

    /** Buys a number of the shop for one of its prices' days; a sold number is refused. */
    private static Object buyNumber(StubServer.Request request) {
        int userId = request.requireUser();
        Tables tables = tables(request.store);
        int id = request.integer("id", 0);
        int days = request.integer("days", 0);
        JsonObject number = tables.numbers.stream().filter(n -> n.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> StubServer.Reply.fail("靓号不存在"));
        if (number.get("status").getAsInt() != 0) {
            throw StubServer.Reply.fail("靓号已售出");
        }
        JsonObject price = null;
        for (var p : number.getAsJsonArray("price")) {
            if (p.getAsJsonObject().get("days").getAsInt() == days) {
                price = p.getAsJsonObject();
            }
        }
        if (price == null) {
            throw StubServer.Reply.fail("没有这个期限");
        }
        pay(request, userId, price.get("price").getAsLong(), "购买靓号" + number.get("number").getAsInt());
        number.addProperty("status", 1);
        long now = System.currentTimeMillis() / 1000;
        JsonObject mine = new JsonObject();
        mine.addProperty("id", tables.nextOwned++);
        mine.addProperty("user_id", userId);
        mine.addProperty("number", number.get("number").getAsInt());
        mine.addProperty("old_number", Integer.parseInt(request.store.user(userId).get("user_number").getAsString()));
        mine.addProperty("category", number.get("category").getAsInt());
        mine.addProperty("price", price.get("price").getAsInt());
        mine.addProperty("status", 0);
        mine.addProperty("start_time", now);
        mine.addProperty("end_time", now + days * 86400L);
        mine.addProperty("create_time", now);
        mine.addProperty("modify_time", now);
        tables.owned.add(mine);
        return null;
    }

    private static List<JsonObject> owned(StubServer.Request request, int userId) {
        return tables(request.store).owned.stream().filter(n -> n.get("user_id").getAsInt() == userId)
                .collect(Collectors.toList());
    }

    private static JsonArray myNumbers(StubServer.Request request) {
        return page(request, owned(request, request.requireUser()));
    }

    /** Shows one of the caller's numbers as the user number (the others stop), or stops it. */
    private static Object useNumber(StubServer.Request request, boolean use) {
        int userId = request.requireUser();
        int id = request.integer("id", 0);
        List<JsonObject> mine = owned(request, userId);
        JsonObject number = mine.stream().filter(n -> n.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> StubServer.Reply.fail("靓号不存在"));
        if (use && number.get("end_time").getAsLong() < System.currentTimeMillis() / 1000) {
            throw StubServer.Reply.fail("靓号已过期");
        }
        JsonObject user = request.store.user(userId);
        for (JsonObject other : mine) {
            if (other.get("status").getAsInt() == 1) {
                other.addProperty("status", 0);
                user.addProperty("user_number", String.valueOf(other.get("old_number").getAsInt()));
            }
        }
        if (use) {
            number.addProperty("status", 1);
            user.addProperty("user_number", String.valueOf(number.get("number").getAsInt()));
        }
        return null;
    }
}
