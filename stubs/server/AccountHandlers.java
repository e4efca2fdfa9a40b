/*
 * Backend replacement (see StubServer): the account endpoints of AccountApiService, on the stored
 * users of Store. Sign-in is a plain stand-in for the SMS service: v1/login/sms and v1/user/securitySms
 * issue a 6-digit code for a phone and log it (no SMS is sent); v1/login/phone signs that phone in with
 * that code, once; a wrong or empty code is refused with code 100 and a message, as the app expects.
 * A login answers the LoginUserInfoBean keys (token, userSig, phone, userInfo, guild, isReg).
 */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class AccountHandlers {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountHandlers() {
    }

    static void register(StubServer server) {
        server.on("v1/login/sms", AccountHandlers::loginSms);
        server.on("v1/login/phone", AccountHandlers::loginPhone);
        server.on("v1/login/password", AccountHandlers::loginPassword);
        server.on("v1/user/securitySms", AccountHandlers::securitySms);
        server.on("v1/user/security", AccountHandlers::security);
        server.on("v1/user/updatePhone", AccountHandlers::updatePhone);
        server.on("v1/user/setPassword", AccountHandlers::setPassword);
        server.on("v1/user/cancellation", AccountHandlers::cancellation);
    }

    /** Phone to the code last issued for it and not yet used. */
    private static Map<String, String> codes(Store store) {
        return store.part("account.codes", HashMap::new);
    }

    /** Issues a fresh code for the phone and logs it, in place of the SMS. */
    private static String issueCode(Store store, String phone) {
        if (!phone.matches("^1\\d{10}$")) {
            throw StubServer.Reply.fail("手机号码有误！");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes(store).put(phone, code);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return code;
    }

    /** Uses up the code issued for the phone; an empty or wrong code is refused. */
    private static void useCode(Store store, String phone, String code) {
        if (code.isEmpty() || !code.equals(codes(store).get(phone))) {
            throw StubServer.Reply.fail("验证码错误");
        }
        codes(store).remove(phone);
    }

    private static String myPhone(StubServer.Request request, int me) {
        return request.store.user(me).get("phone").getAsString();
    }

    private static JsonObject login(StubServer.Request request, JsonObject user, boolean registered) {
        JsonObject userInfo = new JsonObject();
        for (String key : new String[]{"user_id", "user_number", "nick_name", "avatar", "user_level",
                "live_level", "identity_verified"}) {
            userInfo.add(key, user.get(key));
        }
        userInfo.addProperty("user_level_active", user.get("user_level").getAsInt() > 0);
        userInfo.addProperty("live_level_active", user.get("live_level").getAsInt() > 0);
        JsonObject guild = new JsonObject();
        guild.addProperty("guild_id", -1);
        guild.addProperty("guild_name", "");
        guild.addProperty("guild_number", -1);
        JsonObject data = new JsonObject();
        data.addProperty("token", request.store.issueToken(user.get("user_id").getAsInt()));
        data.addProperty("userSig", UUID.randomUUID().toString().replace("-", ""));
        data.add("phone", user.get("phone"));
        data.add("userInfo", userInfo);
        data.add("guild", guild);
        data.addProperty("isReg", registered);
        return data;
    }

    /** Sends a login code to the phone; answers the phone. */
    private static String loginSms(StubServer.Request request) {
        String phone = request.string("phone", "");
        issueCode(request.store, phone);
        return phone;
    }

    /** Signs the phone in with its code; a phone seen for the first time becomes a new user. */
    private static JsonObject loginPhone(StubServer.Request request) {
        String phone = request.string("phone", "");
        useCode(request.store, phone, request.string("code", ""));
        JsonObject user = request.store.userByPhone(phone);
        boolean registered = user != null;
        if (user == null) {
            user = request.store.addUser(phone, "用户" + phone.substring(phone.length() - 4));
        }
        return login(request, user, registered);
    }

    /** Signs in by user number and the password set with v1/user/setPassword. */
    private static JsonObject loginPassword(StubServer.Request request) {
        String number = request.string("user_number", "");
        String password = request.string("password", "");
        for (JsonObject user : request.store.users.values()) {
            if (user.get("user_number").getAsString().equals(number)) {
                String stored = user.get("password").getAsString();
                if (!stored.isEmpty() && stored.equals(password)) {
                    return login(request, user, true);
                }
                break;
            }
        }
        throw StubServer.Reply.fail("账号或密码错误");
    }

    /** A code for the caller's own phone, or for a new phone that no other user has. */
    private static String securitySms(StubServer.Request request) {
        int me = request.requireUser();
        String phone = request.string("phone", "");
        if (phone.isEmpty()) {
            phone = myPhone(request, me);
        }
        JsonObject owner = request.store.userByPhone(phone);
        if (owner != null && owner.get("user_id").getAsInt() != me) {
            throw StubServer.Reply.fail("该手机号已被绑定");
        }
        issueCode(request.store, phone);
        return phone;
    }

    /** Checks the code sent to the caller's own phone. */
    private static Object security(StubServer.Request request) {
        int me = request.requireUser();
        useCode(request.store, myPhone(request, me), request.string("code", ""));
        return null;
    }

    /** Moves the caller to a new phone, with the code sent to that phone. */
    private static Object updatePhone(StubServer.Request request) {
        int me = request.requireUser();
        String phone = request.string("phone", "");
        JsonObject owner = request.store.userByPhone(phone);
        if (owner != null && owner.get("user_id").getAsInt() != me) {
            throw StubServer.Reply.fail("该手机号已被绑定");
        }
        useCode(request.store, phone, request.string("code", ""));
        request.store.user(me).addProperty("phone", phone);
        return null;
    }

    private static Object setPassword(StubServer.Request request) {
        int me = request.requireUser();
        String password = request.string("password", "");
        if (password.isEmpty()) {
            throw StubServer.Reply.fail("密码不能为空");
        }
        request.store.user(me).addProperty("password", password);
        return null;
    }

    /** Deletes the caller's account and ends all its logins. */
    private static Object cancellation(StubServer.Request request) {
        int me = request.requireUser();
        request.store.revokeAll(me);
        request.store.users.remove(me);
        return null;
    }
}
