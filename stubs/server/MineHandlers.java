/*
 * Backend replacement (see StubServer): the endpoints of the mine part (MineApiService, app.mine.api.UserApi),
 * done on Store's users and follows and on this part's own tables: profiles (the user objects), visits of
 * home pages, privacy / notice switches, second passwords, the codes sent for them, and face checks.
 * v1/user/userInfo and v1/user/userCenter wrap the home and common handlers: the first adds the profile
 * fields the mine screens read, the second records the visit that the visitor lists show.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Year;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers the profile, follow, visitor, privacy, second-password and real-name endpoints from the
 * users and follows in Store, plus lists and maps that each helper fetches from Store.part under a
 * mine.* key. The userInfo and userCenter routes wrap the handlers already registered for those
 * paths, which server.handler returns. Fans are found by scanning every follower's set, and
 * friends are the users followed who also follow back. A password is accepted only with the code
 * last sent to that user, and that code is then dropped. A face order is removed once its nonce
 * matches, and the user is then marked verified.
 */
final class MineHandlers {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The fields v1/user/updatePersonalInfo may change. */
    private static final String[] PROFILE_FIELDS = {"album", "birthday", "city", "hometown", "job", "nick_name",
            "private_sign", "region", "sex", "tags", "voice", "year"};

    private MineHandlers() {
    }

    static void register(StubServer server) {
        StubServer.Handler userInfo = server.handler("v1/user/userInfo");
        server.on("v1/user/userInfo", request -> userInfo(request, userInfo));
        StubServer.Handler userCenter = server.handler("v1/user/userCenter");
        server.on("v1/user/userCenter", request -> visit(request, userCenter));
        server.on("v1/user/updateAvatar", MineHandlers::updateAvatar);
        server.on("v1/user/updateNickName", MineHandlers::updateNickName);
        server.on("v1/user/updatePersonalInfo", MineHandlers::updatePersonalInfo);
        server.on("v1/relation/attentionList", request -> users(request, following(request.store, request.requireUser())));
        server.on("v1/user/fansList", request -> users(request, fans(request.store, request.requireUser())));
        server.on("v1/relation/friends", request -> users(request, friends(request.store, request.requireUser())));
        server.on("v1/relation/getGuestLog", request -> visits(request, true));
        server.on("v1/relation/getVisitLog", request -> visits(request, false));
        server.on("v1/relation/static", MineHandlers::statistics);
        server.on("v1/user/get_user_profile", MineHandlers::getUserProfile);
        server.on("v1/user/set_user_profile", MineHandlers::setUserProfile);
        server.on("v1/user/send_code_to_user", MineHandlers::sendCodeToUser);
        server.on("v1/user/check_is_set_password", MineHandlers::checkIsSetPassword);
        server.on("v1/user/set_user_password", MineHandlers::setUserPassword);
        server.on("v1/login/getAdvFaceId", MineHandlers::getAdvFaceId);
        server.on("v1/login/queryFaceRecord", MineHandlers::queryFaceRecord);
        server.on("v1/login/getAndCheckUserCertification", MineHandlers::certification);
    }

    private static JsonObject me(StubServer.Request request) {
        JsonObject user = request.store.user(request.requireUser());
        if (user == null) {
            throw StubServer.Reply.fail("用户不存在");
        }
        return user;
    }

    private static String text(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The home handler's answer (user id, owned rooms) with the profile of that user. */
    private static Object userInfo(StubServer.Request request, StubServer.Handler rooms) throws Exception {
        JsonObject data = (JsonObject) rooms.handle(request);
        JsonObject user = request.store.user(data.get("user_id").getAsInt());
        if (user == null) {
            throw StubServer.Reply.fail("用户不存在");
        }
        for (String key : new String[]{"user_number", "nick_name", "avatar", "album", "birthday", "job", "hometown",
                "private_sign"}) {
            data.addProperty(key, text(user, key));
        }
        for (String key : new String[]{"sex", "age", "year", "user_level", "live_level", "identity_verified"}) {
            data.addProperty(key, user.has(key) ? user.get(key).getAsInt() : 0);
        }
        return data;
    }

    /** One visit: who, whose page, when (seconds). */
    private static List<long[]> visitTable(Store store) {
        return store.part("mine.visits", ArrayList::new);
    }

    /** Shows a home page and records the caller's visit to another user's page. */
    private static Object visit(StubServer.Request request, StubServer.Handler page) throws Exception {
        Object data = page.handle(request);
        int me = request.requireUser();
        int host = request.integer("user_id", me);
        if (host != me) {
            visitTable(request.store).add(new long[]{me, host, System.currentTimeMillis() / 1000});
        }
        return data;
    }

    private static Object updateAvatar(StubServer.Request request) {
        JsonObject user = me(request);
        String avatar = request.string("avatar").trim();
        if (avatar.isEmpty()) {
            throw StubServer.Reply.fail("头像不能为空");
        }
        user.addProperty("avatar", avatar);
        Store.imProfile(user);
        JsonObject data = new JsonObject();
        data.addProperty("avatar", avatar);
        return data;
    }

    private static Object updateNickName(StubServer.Request request) {
        JsonObject user = me(request);
        String nickname = request.string("nickname").trim();
        if (nickname.isEmpty()) {
            throw StubServer.Reply.fail("昵称不能为空");
        }
        user.addProperty("nick_name", nickname);
        Store.imProfile(user);
        JsonObject data = new JsonObject();
        data.addProperty("nick_name", nickname);
        return data;
    }

    /** Sets the fields the call carries; a birth year sets the age too. */
    private static Object updatePersonalInfo(StubServer.Request request) {
        JsonObject user = me(request);
        for (String key : PROFILE_FIELDS) {
            if (request.has(key)) {
                user.add(key, request.body.get(key));
            }
        }
        if (request.has("year")) {
            int year = request.integer("year");
            if (year < 1900 || year > Year.now().getValue()) {
                throw StubServer.Reply.fail("出生年份有误");
            }
            user.addProperty("age", Year.now().getValue() - year);
        }
        Store.imProfile(user);
        return null;
    }

    private static Set<Integer> following(Store store, int userId) {
        return new LinkedHashSet<>(store.follows(userId));
    }

    private static Set<Integer> fans(Store store, int userId) {
        Set<Integer> fans = new LinkedHashSet<>();
        for (int follower : store.follows.keySet()) {
            if (store.follows(follower).contains(userId)) {
                fans.add(follower);
            }
        }
        return fans;
    }

    private static Set<Integer> friends(Store store, int userId) {
        Set<Integer> friends = following(store, userId);
        friends.retainAll(fans(store, userId));
        return friends;
    }

    private static JsonObject row(JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user.get("user_id").getAsInt());
        row.addProperty("nick_name", text(user, "nick_name"));
        row.addProperty("avatar", text(user, "avatar"));
        row.addProperty("private_sign", text(user, "private_sign"));
        row.addProperty("age", user.get("age").getAsInt());
        row.addProperty("sex", user.get("sex").getAsInt());
        return row;
    }

    /** One page ("page", "size") of the given users that still exist. */
    private static List<JsonObject> users(StubServer.Request request, Set<Integer> ids) {
        List<JsonObject> rows = new ArrayList<>();
        for (int id : ids) {
            JsonObject user = request.store.user(id);
            if (user != null) {
                rows.add(row(user));
            }
        }
        return request.page(rows);
    }

    /** Newest first, one row a user: who visited my page (guests) or whose pages I visited. */
    private static List<JsonObject> visits(StubServer.Request request, boolean guests) {
        int me = request.requireUser();
        List<long[]> table = visitTable(request.store);
        Set<Long> seen = new LinkedHashSet<>();
        List<JsonObject> rows = new ArrayList<>();
        for (int i = table.size() - 1; i >= 0; i--) {
            long[] v = table.get(i);
            if (v[guests ? 1 : 0] != me || !seen.add(v[guests ? 0 : 1])) {
                continue;
            }
            JsonObject user = request.store.user((int) v[guests ? 0 : 1]);
            if (user != null) {
                JsonObject row = row(user);
                row.addProperty("last_time", v[2]);
                rows.add(row);
            }
        }
        return request.page(rows);
    }

    private static Object statistics(StubServer.Request request) {
        int me = request.requireUser();
        Set<Long> guests = new LinkedHashSet<>();
        for (long[] v : visitTable(request.store)) {
            if (v[1] == me) {
                guests.add(v[0]);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("friends", friends(request.store, me).size());
        data.addProperty("attention", request.store.follows(me).size());
        data.addProperty("fans", fans(request.store, me).size());
        data.addProperty("visitors", guests.size());
        return data;
    }

    /** user id to profile_flag to setting_flag. */
    private static Map<Integer, Map<Integer, Integer>> settings(Store store) {
        return store.part("mine.settings", HashMap::new);
    }

    /** The switches the user has set, as SettingBean rows. */
    private static Object getUserProfile(StubServer.Request request) {
        int me = request.requireUser();
        JsonArray rows = new JsonArray();
        for (Map.Entry<Integer, Integer> e : settings(request.store).getOrDefault(me, new HashMap<>()).entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("profile_flag", e.getKey());
            row.addProperty("setting_flag", e.getValue());
            rows.add(row);
        }
        return rows;
    }

    private static Object setUserProfile(StubServer.Request request) {
        int me = request.requireUser();
        int flag = request.integer("setting_flag");
        if (flag != 0 && flag != 1) {
            throw StubServer.Reply.fail("参数错误");
        }
        settings(request.store).computeIfAbsent(me, k -> new HashMap<>()).put(request.integer("profile_flag"), flag);
        return null;
    }

    /** user id to the code last sent to their phone. */
    private static Map<Integer, String> codes(Store store) {
        return store.part("mine.codes", HashMap::new);
    }

    /** Sends a code to the caller's own phone (logged in place of the SMS); the answer carries it, as in a test build. */
    private static Object sendCodeToUser(StubServer.Request request) {
        JsonObject user = me(request);
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes(request.store).put(user.get("user_id").getAsInt(), code);
        System.out.println("[stub-server] SMS code for " + text(user, "phone") + ": " + code);
        return code;
    }

    /** user id to password type to password. */
    private static Map<Integer, Map<Integer, String>> passwords(Store store) {
        return store.part("mine.passwords", HashMap::new);
    }

    private static Object checkIsSetPassword(StubServer.Request request) {
        int me = request.requireUser();
        boolean set = passwords(request.store).getOrDefault(me, new HashMap<>())
                .containsKey(request.integer("password_type"));
        JsonObject data = new JsonObject();
        data.addProperty("is_set", set ? 1 : 0);
        return data;
    }

    /** Sets a second password (a wallet password: six digits) against the code sent to the user. */
    private static Object setUserPassword(StubServer.Request request) {
        int me = request.requireUser();
        String code = request.string("code", "");
        if (code.isEmpty() || !code.equals(codes(request.store).get(me))) {
            throw StubServer.Reply.fail("验证码错误");
        }
        String password = request.string("password", "");
        if (!password.matches("\\d{6}")) {
            throw StubServer.Reply.fail("请输入6位数字密码");
        }
        codes(request.store).remove(me);
        passwords(request.store).computeIfAbsent(me, k -> new HashMap<>()).put(request.integer("password_type"), password);
        return null;
    }

    /** order number to {user_id, name, id_card, nonce}. */
    private static Map<String, JsonObject> faceOrders(Store store) {
        return store.part("mine.faceOrders", HashMap::new);
    }

    private static String token(int length) {
        StringBuilder out = new StringBuilder();
        while (out.length() < length) {
            out.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return out.toString();
    }

    /** Opens a face check of the caller against a name and an 18-character id card number. */
    private static Object getAdvFaceId(StubServer.Request request) {
        JsonObject user = me(request);
        if (user.get("identity_verified").getAsInt() == 1) {
            throw StubServer.Reply.fail("已完成实名认证");
        }
        String name = request.string("name", "").trim();
        String idCard = request.string("id_card", "").trim();
        if (name.isEmpty()) {
            throw StubServer.Reply.fail("请输入真实姓名");
        }
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            throw StubServer.Reply.fail("身份证号码有误");
        }
        JsonObject order = new JsonObject();
        order.addProperty("user_id", user.get("user_id").getAsInt());
        order.addProperty("name", name);
        order.addProperty("id_card", idCard.toUpperCase());
        order.addProperty("nonce", token(32));
        String orderNo = token(24);
        faceOrders(request.store).put(orderNo, order);
        JsonObject data = new JsonObject();
        data.addProperty("faceId", token(16));
        data.addProperty("orderNo", orderNo);
        data.addProperty("appId", "stub");
        data.addProperty("version", "1.0.0");
        data.addProperty("nonce", order.get("nonce").getAsString());
        data.addProperty("sign", token(40));
        data.addProperty("license", "");
        data.addProperty("isAdv", true);
        return data;
    }

    /** Closes a face check the caller opened: the user is then verified under that name and number. */
    private static Object queryFaceRecord(StubServer.Request request) {
        JsonObject user = me(request);
        JsonObject order = faceOrders(request.store).get(request.string("OrderNo", ""));
        if (order == null || order.get("user_id").getAsInt() != user.get("user_id").getAsInt()
                || !order.get("nonce").getAsString().equals(request.string("Nonce", ""))) {
            throw StubServer.Reply.fail("人脸核验记录不存在");
        }
        faceOrders(request.store).values().remove(order);
        user.addProperty("identity_verified", 1);
        user.addProperty("realname", order.get("name").getAsString());
        user.addProperty("id_card", order.get("id_card").getAsString());
        return null;
    }

    /** The caller's real-name record, the id number shown only at its ends; refused until verified. */
    private static Object certification(StubServer.Request request) {
        JsonObject user = me(request);
        if (user.get("identity_verified").getAsInt() != 1) {
            throw StubServer.Reply.fail("未实名认证");
        }
        String idCard = text(user, "id_card");
        JsonObject record = new JsonObject();
        record.addProperty("realname", text(user, "realname"));
        record.addProperty("number", idCard.length() < 8 ? idCard
                : idCard.substring(0, 4) + "**********" + idCard.substring(idCard.length() - 4));
        JsonObject data = new JsonObject();
        data.add("userCertification", record);
        return data;
    }
}
