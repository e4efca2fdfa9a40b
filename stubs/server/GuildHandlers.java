/*
 * Backend replacement (see StubServer): the mine part's guild and goods endpoints (GuildApiService, the goods
 * calls of MineApiService). Stored guilds with their number (guild_number, the ID the screens show) and their
 * members (role 1 owner, 2 manager, 9 member, as the app reads them) and the users' applications to join; a creation
 * request founds the guild at once with the caller as owner (no staff review here). A user in no guild gets, as his
 * guild, an item of guild id -1 and role 0. A member who leaves pays the fee of getForceExitGuildFee. Goods on
 * sale by type; a purchase takes the price from the buyer's spendable balance (WalletHandlers.spend) and puts the
 * goods, valid for 30 days, into the backpack that CommonHandlers lists.
 * The guild's notices: a row each time a user applies (type 1), is let in (2), leaves (4) or is removed (6).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GuildHandlers {

    private GuildHandlers() {
    }

    /** The guild tables: guilds by id, members by guild (user id to member row), applications. */
    static final class Tables {
        final Map<Integer, JsonObject> guilds = new LinkedHashMap<>();
        final Map<Integer, Map<Integer, JsonObject>> members = new LinkedHashMap<>();
        final List<JsonObject> applications = new ArrayList<>();
        final Map<Integer, List<JsonObject>> notices = new LinkedHashMap<>();
        final List<JsonObject> goods = new ArrayList<>();
        int nextGuildId = 501;
        int nextApplicationId = 1;

        Tables(Store store) {
            addGoods(store, 1, 1, "星光头像框", 100);
            addGoods(store, 2, 1, "月影头像框", 300);
            addGoods(store, 3, 2, "流星座驾", 500);
            addGoods(store, 4, 3, "彩虹气泡", 80);
        }

        private void addGoods(Store store, int id, int type, String name, int price) {
            JsonObject row = new JsonObject();
            row.addProperty("goods_id", id);
            row.addProperty("goods_type", type);
            row.addProperty("goods_name", name);
            row.addProperty("goods_image", PictureHandlers.url(store, "goods", id));
            row.addProperty("goods_icon", PictureHandlers.url(store, "goods", id));
            row.addProperty("price", price);
            goods.add(row);
        }
    }

    static Tables tables(Store store) {
        return store.part("guild", () -> new Tables(store));
    }

    public static void register(StubServer server) {
        server.on("v1/guild/listGuildSquare", GuildHandlers::square);
        server.on("v1/guild/applyCreateGuild", GuildHandlers::createGuild);
        server.on("v1/guild/applyJoinGuild", GuildHandlers::applyJoin);
        server.on("v1/guild/listUserApplyJoin", GuildHandlers::applications);
        server.on("v1/guild/handleUserApplyGuild", GuildHandlers::handleApplication);
        server.on("v1/guild/listGuildNotice", GuildHandlers::noticeList);
        server.on("v1/guild/myGuildInfo", GuildHandlers::myGuild);
        server.on("v1/guild/listGuildMember", GuildHandlers::memberList);
        server.on("v1/guild/deleteGuildMember", GuildHandlers::removeMember);
        server.on("v1/guild/permitGuildUserChat", GuildHandlers::permitChat);
        server.on("v1/guild/forceQuitGuild", GuildHandlers::quit);
        server.on("v1/guild/getForceExitGuildFee", GuildHandlers::forceExitFee);
        server.on("v1/guild/validRoomCategory", GuildHandlers::roomCategories);
        server.on("v1/guild/roomCategoryApply", GuildHandlers::changeRoomCategory);
        server.on("v1/guild/getGuildStat", GuildHandlers::statistics);
        server.on("v1/goods/index", GuildHandlers::goods);
        server.on("v1/goods/buy", GuildHandlers::buy);
        server.on("v1/goods/use", request -> use(request, true));
        server.on("v1/goods/stop", request -> use(request, false));
    }

    private static JsonObject page(StubServer.Request request, List<JsonObject> rows) {
        int per = Math.max(1, request.integer("per", request.integer("page_size", 20)));
        int from = Math.max(0, request.integer("page", 1) - 1) * per;
        JsonArray list = new JsonArray();
        rows.stream().skip(from).limit(per).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", rows.size());
        return data;
    }

    /** The guild the user belongs to, or null. */
    private static JsonObject guildOf(Tables tables, int userId) {
        for (Map.Entry<Integer, Map<Integer, JsonObject>> entry : tables.members.entrySet()) {
            if (entry.getValue().containsKey(userId)) {
                return tables.guilds.get(entry.getKey());
            }
        }
        return null;
    }

    private static JsonObject member(Tables tables, int guildId, int userId) {
        return tables.members.getOrDefault(guildId, Map.of()).get(userId);
    }

    /** The caller's member row in the guild named by guild_id (or the caller's own), if owner or manager. */
    private static int managedGuild(StubServer.Request request, Tables tables) {
        int userId = request.requireUser();
        JsonObject own = guildOf(tables, userId);
        int guildId = request.integer("guild_id", own == null ? 0 : own.get("guild_id").getAsInt());
        JsonObject row = member(tables, guildId, userId);
        if (row == null || row.get("role").getAsInt() > 2) {
            throw StubServer.Reply.fail("无权限");
        }
        return guildId;
    }

    private static void addMember(Tables tables, int guildId, int userId, int role) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("role", role);
        row.addProperty("permit_private_chat", 1);
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        tables.members.computeIfAbsent(guildId, k -> new LinkedHashMap<>()).put(userId, row);
    }

    private static JsonObject square(StubServer.Request request) {
        String keyword = request.string("keywod", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject guild : tables(request.store).guilds.values()) {
            if (keyword.isEmpty() || guild.get("guild_name").getAsString().contains(keyword)
                    || guild.get("guild_id").getAsString().equals(keyword)) {
                JsonObject row = guild.deepCopy();
                JsonObject owner = request.store.user(guild.get("owner_id").getAsInt());
                row.add("nickname", owner.get("nick_name"));
                row.add("user_number", owner.get("user_number"));
                rows.add(row);
            }
        }
        return page(request, rows);
    }

    private static Object createGuild(StubServer.Request request) {
        int userId = request.requireUser();
        Tables tables = tables(request.store);
        if (guildOf(tables, userId) != null) {
            throw StubServer.Reply.fail("已加入公会");
        }
        String name = request.string("guild_name");
        if (name.isEmpty()) {
            throw StubServer.Reply.fail("请输入公会名称");
        }
        JsonObject guild = new JsonObject();
        guild.addProperty("guild_id", tables.nextGuildId++);
        guild.addProperty("guild_name", name);
        guild.addProperty("guild_number", 100000 + guild.get("guild_id").getAsInt());
        guild.addProperty("owner_id", userId);
        tables.guilds.put(guild.get("guild_id").getAsInt(), guild);
        addMember(tables, guild.get("guild_id").getAsInt(), userId, 1);
        return null;
    }

    /** An application to the guild named by guild_id, or to the guild of the inviting user. */
    private static Object applyJoin(StubServer.Request request) {
        int userId = request.requireUser();
        Tables tables = tables(request.store);
        int guildId = request.integer("guild_id", 0);
        if (guildId == 0 && request.has("invite_user_id")) {
            JsonObject inviter = guildOf(tables, request.integer("invite_user_id"));
            guildId = inviter == null ? 0 : inviter.get("guild_id").getAsInt();
        }
        if (!tables.guilds.containsKey(guildId)) {
            throw StubServer.Reply.fail("公会不存在");
        }
        if (guildOf(tables, userId) != null) {
            throw StubServer.Reply.fail("已加入公会");
        }
        for (JsonObject application : tables.applications) {
            if (application.get("user_id").getAsInt() == userId && application.get("guild_id").getAsInt() == guildId
                    && application.get("status").getAsInt() == 0) {
                throw StubServer.Reply.fail("已申请，请等待审核");
            }
        }
        JsonObject application = new JsonObject();
        application.addProperty("id", tables.nextApplicationId++);
        application.addProperty("user_id", userId);
        application.addProperty("guild_id", guildId);
        application.addProperty("status", 0);
        application.addProperty("type", 0);
        tables.applications.add(application);
        notice(request.store, tables, guildId, userId, 1, application);
        return null;
    }

    /** Adds to [row] the user's name, number and avatar and the time now, and files a notice of [type]. */
    private static void notice(Store store, Tables tables, int guildId, int userId, int type, JsonObject row) {
        JsonObject user = store.user(userId);
        row.add("nickname", user.get("nick_name"));
        row.add("user_number", user.get("user_number"));
        row.add("avatar", user.get("avatar"));
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        JsonObject notice = row.deepCopy();
        notice.addProperty("type", type);
        tables.notices.computeIfAbsent(guildId, k -> new ArrayList<>()).add(0, notice);
    }

    /** The notices of the guild the caller manages, newest first. */
    private static JsonObject noticeList(StubServer.Request request) {
        Tables tables = tables(request.store);
        int guildId = managedGuild(request, tables);
        return page(request, tables.notices.getOrDefault(guildId, new ArrayList<>()));
    }

    /** The open applications to the guild the caller manages. */
    private static JsonObject applications(StubServer.Request request) {
        Tables tables = tables(request.store);
        int guildId = managedGuild(request, tables);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject application : tables.applications) {
            if (application.get("guild_id").getAsInt() == guildId && application.get("status").getAsInt() == 0) {
                rows.add(application);
            }
        }
        return page(request, rows);
    }

    /** status 1 agrees (the user joins as member), 2 refuses. */
    private static JsonObject handleApplication(StubServer.Request request) {
        Tables tables = tables(request.store);
        int guildId = managedGuild(request, tables);
        int status = request.integer("status");
        JsonObject found = null;
        for (JsonObject application : tables.applications) {
            if (application.get("id").getAsInt() == request.integer("id")
                    && application.get("guild_id").getAsInt() == guildId) {
                found = application;
            }
        }
        if (found == null || found.get("status").getAsInt() != 0 || (status != 1 && status != 2)) {
            throw StubServer.Reply.fail("申请不存在");
        }
        if (status == 1) {
            if (guildOf(tables, found.get("user_id").getAsInt()) != null) {
                throw StubServer.Reply.fail("该用户已加入公会");
            }
            addMember(tables, guildId, found.get("user_id").getAsInt(), 9);
            notice(request.store, tables, guildId, found.get("user_id").getAsInt(), 2, new JsonObject());
        }
        found.addProperty("status", status);
        return page(request, new ArrayList<>());
    }

    private static JsonObject myGuild(StubServer.Request request) {
        int userId = request.requireUser();
        Tables tables = tables(request.store);
        JsonObject guild = guildOf(tables, userId);
        if (guild == null) {
            JsonObject none = new JsonObject();
            none.addProperty("guild_id", -1);
            none.addProperty("guild_name", "");
            none.addProperty("guild_number", -1);
            none.addProperty("role", 0);
            return none;
        }
        JsonObject data = guild.deepCopy();
        data.addProperty("role", member(tables, guild.get("guild_id").getAsInt(), userId).get("role").getAsInt());
        return data;
    }

    /** The members of the guild named by guild_id, or of the caller's own. */
    private static JsonObject memberList(StubServer.Request request) {
        Tables tables = tables(request.store);
        JsonObject own = guildOf(tables, request.requireUser());
        int guildId = request.integer("guild_id", own == null ? 0 : own.get("guild_id").getAsInt());
        if (!tables.members.containsKey(guildId)) {
            throw StubServer.Reply.fail(own == null ? "未加入公会" : "公会不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : tables.members.get(guildId).values()) {
            JsonObject user = request.store.user(member.get("user_id").getAsInt());
            JsonObject row = member.deepCopy();
            row.add("nickname", user.get("nick_name"));
            row.add("avatar", user.get("avatar"));
            row.add("user_number", user.get("user_number"));
            row.addProperty("room_id", roomOf(request.store, member.get("user_id").getAsInt()));
            rows.add(row);
        }
        return page(request, rows);
    }

    /**
     * The statistics of the caller's guild (owner or manager) for the period asked (see period): each member's
     * live income in it (BusinessHandlers.earned), their total, the members and those with income. No room types
     * are kept here: rooms is empty.
     */
    private static JsonObject statistics(StubServer.Request request) {
        Tables tables = tables(request.store);
        int guildId = managedGuild(request, tables);
        long[] period = period(request);
        JsonArray list = new JsonArray();
        long total = 0;
        int earning = 0;
        for (int userId : tables.members.get(guildId).keySet()) {
            JsonObject user = request.store.user(userId);
            long earned = BusinessHandlers.earned(request.store, userId, period[0], period[1]);
            JsonObject row = new JsonObject();
            row.addProperty("user_id", userId);
            row.add("nickname", user.get("nick_name"));
            row.add("user_number", user.get("user_number"));
            row.add("avatar", user.get("avatar"));
            row.addProperty("total", earned);
            list.add(row);
            total += earned;
            earning += earned > 0 ? 1 : 0;
        }
        JsonObject guild = new JsonObject();
        guild.addProperty("total", total);
        guild.addProperty("anchorCount", tables.members.get(guildId).size());
        guild.addProperty("liveCount", earning);
        JsonObject data = new JsonObject();
        data.addProperty("guild_id", guildId);
        data.addProperty("member_num", tables.members.get(guildId).size());
        data.add("guild", guild);
        data.add("list", list);
        data.add("rooms", new JsonArray());
        return data;
    }

    /**
     * The period asked, from (inclusive) to (exclusive) in epoch seconds: start_time to end_time when given (the
     * app sends -1 for none), else by type: 1 today, 2 yesterday, 3 this week, 4 last week, 5 this month (days
     * from local midnight, weeks from Monday).
     */
    private static long[] period(StubServer.Request request) {
        long start = request.number("start_time", -1);
        long end = request.number("end_time", -1);
        if (start >= 0 && end > start) {
            return new long[]{start, end};
        }
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        LocalDate[] days;
        switch (request.integer("type", 1)) {
            case 1: days = new LocalDate[]{today, today.plusDays(1)}; break;
            case 2: days = new LocalDate[]{today.minusDays(1), today}; break;
            case 3: days = new LocalDate[]{monday, today.plusDays(1)}; break;
            case 4: days = new LocalDate[]{monday.minusWeeks(1), monday}; break;
            case 5: days = new LocalDate[]{today.withDayOfMonth(1), today.plusDays(1)}; break;
            default: throw StubServer.Reply.fail("统计时间错误");
        }
        return new long[]{days[0].atStartOfDay(zone).toEpochSecond(), days[1].atStartOfDay(zone).toEpochSecond()};
    }

    /** A manager removes a member of lower rank. */
    private static Object removeMember(StubServer.Request request) {
        Tables tables = tables(request.store);
        int guildId = managedGuild(request, tables);
        JsonObject target = member(tables, guildId, request.integer("user_id"));
        JsonObject self = member(tables, guildId, request.requireUser());
        if (target == null || target.get("role").getAsInt() <= self.get("role").getAsInt()) {
            throw StubServer.Reply.fail("无权限");
        }
        tables.members.get(guildId).remove(request.integer("user_id"));
        notice(request.store, tables, guildId, request.integer("user_id"), 6, new JsonObject());
        return null;
    }

    /** A manager allows (1) or forbids (0) a member's chat. */
    private static Object permitChat(StubServer.Request request) {
        Tables tables = tables(request.store);
        int guildId = managedGuild(request, tables);
        JsonObject target = member(tables, guildId, request.integer("user_id"));
        if (target == null) {
            throw StubServer.Reply.fail("成员不存在");
        }
        target.addProperty("permit_private_chat", request.integer("status", 0));
        return null;
    }

    /**
     * What a member pays to leave the guild early: FORCE_EXIT_RATE percent of the member's income in the guild
     * (all of it that BusinessHandlers keeps counts as the last FORCE_EXIT_DAYS days), at least
     * FORCE_EXIT_MIN.
     */
    private static JsonObject forceExitFee(StubServer.Request request) {
        int userId = request.requireUser();
        if (guildOf(tables(request.store), userId) == null) {
            throw StubServer.Reply.fail("未加入公会");
        }
        long total = BusinessHandlers.income(request.store, userId);
        JsonObject data = new JsonObject();
        data.addProperty("fee", forceExitFee(request.store, userId));
        data.addProperty("total", total);
        data.addProperty("days", FORCE_EXIT_DAYS);
        data.addProperty("rate", FORCE_EXIT_RATE);
        data.addProperty("min", FORCE_EXIT_MIN);
        return data;
    }

    private static long forceExitFee(Store store, int userId) {
        return Math.max(FORCE_EXIT_MIN, BusinessHandlers.income(store, userId) * FORCE_EXIT_RATE / 100);
    }

    private static final int FORCE_EXIT_DAYS = 30;
    private static final int FORCE_EXIT_RATE = 10;
    private static final int FORCE_EXIT_MIN = 100;

    /** The user's own room (the first one they made), 0 when they have none. */
    private static int roomOf(Store store, int userId) {
        for (JsonObject room : store.rooms.values()) {
            if (room.get("owner_id").getAsInt() == userId) {
                return room.get("room_id").getAsInt();
            }
        }
        return 0;
    }

    /** The room categories of a service type (HomeHandlers keeps them) that a guild member's room may take. */
    private static JsonObject roomCategories(StubServer.Request request) {
        request.requireUser();
        int type = request.integer("type", 2);
        JsonArray list = new JsonArray();
        for (JsonObject category : HomeHandlers.tables(request.store).categories) {
            if (category.get("type").getAsInt() == type) {
                list.add(category);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** A manager sets the category of a member's room. */
    private static Object changeRoomCategory(StubServer.Request request) {
        Tables tables = tables(request.store);
        int guildId = managedGuild(request, tables);
        JsonObject room = request.store.rooms.get(request.integer("room_id", 0));
        if (room == null || member(tables, guildId, room.get("owner_id").getAsInt()) == null) {
            throw StubServer.Reply.fail("房间不存在");
        }
        int categoryId = request.integer("category_id", 0);
        if (HomeHandlers.tables(request.store).categories.stream().noneMatch(c -> c.get("id").getAsInt() == categoryId)) {
            throw StubServer.Reply.fail("分类不存在");
        }
        room.addProperty("room_category_id", categoryId);
        return null;
    }

    /** A member leaves, paying the fee of forceExitFee from his balance; the owner cannot. */
    private static Object quit(StubServer.Request request) {
        int userId = request.requireUser();
        Tables tables = tables(request.store);
        JsonObject guild = guildOf(tables, userId);
        if (guild == null) {
            throw StubServer.Reply.fail("未加入公会");
        }
        int guildId = guild.get("guild_id").getAsInt();
        if (member(tables, guildId, userId).get("role").getAsInt() == 1) {
            throw StubServer.Reply.fail("会长不能退出公会");
        }
        WalletHandlers.spend(request.store, userId, forceExitFee(request.store, userId), "退出公会违约金");
        tables.members.get(guildId).remove(userId);
        notice(request.store, tables, guildId, userId, 4, new JsonObject());
        return null;
    }

    private static List<JsonObject> goods(StubServer.Request request) {
        int type = request.integer("goods_type", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : tables(request.store).goods) {
            if (type == 0 || row.get("goods_type").getAsInt() == type) {
                rows.add(row);
            }
        }
        return request.page(rows);
    }

    private static Object buy(StubServer.Request request) {
        int userId = request.requireUser();
        JsonObject goods = null;
        for (JsonObject row : tables(request.store).goods) {
            if (row.get("goods_id").getAsInt() == request.integer("goods_id")) {
                goods = row;
            }
        }
        if (goods == null) {
            throw StubServer.Reply.fail("商品不存在");
        }
        WalletHandlers.spend(request.store, userId, goods.get("price").getAsLong(), "购买" + goods.get("goods_name").getAsString());
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject item : request.store.backpack(userId)) {
            if (item.get("goodsId").getAsInt() == goods.get("goods_id").getAsInt()) {
                item.addProperty("goodsEndTime", Math.max(now, item.get("goodsEndTime").getAsLong()) + 30 * 86400L);
                return null;
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("goodsId", goods.get("goods_id").getAsInt());
        item.addProperty("goodsType", goods.get("goods_type").getAsInt());
        item.addProperty("goodsName", goods.get("goods_name").getAsString());
        item.addProperty("goodsIcon", goods.get("goods_icon").getAsString());
        item.addProperty("goodsEndTime", now + 30 * 86400L);
        item.addProperty("isActived", false);
        request.store.backpack(userId).add(item);
        return null;
    }

    /** Puts on (or takes off) owned goods; one worn a type. */
    private static Object use(StubServer.Request request, boolean on) {
        List<JsonObject> bag = request.store.backpack(request.requireUser());
        JsonObject found = null;
        for (JsonObject item : bag) {
            if (item.get("goodsId").getAsInt() == request.integer("goods_id")) {
                found = item;
            }
        }
        if (found == null) {
            throw StubServer.Reply.fail("未拥有该物品");
        }
        if (on) {
            for (JsonObject item : bag) {
                if (item.get("goodsType").getAsInt() == found.get("goodsType").getAsInt()) {
                    item.addProperty("isActived", false);
                }
            }
        }
        found.addProperty("isActived", on);
        return null;
    }
}
