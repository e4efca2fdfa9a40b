/*
 * Backend replacement (see StubServer): the message part's endpoints of MessageApiService, on stored
 * interaction messages (left by SquareHandlers when a post is liked or commented or a user is
 * followed) and official notices (as the operator publishes them, see addNotice). Messages have the
 * form of com.star.cosmo.message.data.bean.MessageData: {business_type, type, data:{attach,
 * create_time, FromId, ToId, remark, sub_type}}, attach a JSON text in the form of the app's
 * AttachBody (sender and post of a comment or like) or AttachAttentionBody (a new follower).
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class MessageHandlers {

    /** Interaction message types, as InteractionMessageActivity's tabs ask for them. */
    static final int TYPE_MOMENTS = 17;
    static final int TYPE_FOLLOW = 13;

    /** The message tables, kept in Store.part("message"). */
    static final class Tables {
        final List<JsonObject> interactions = new ArrayList<>();
        final List<JsonObject> notices = new ArrayList<>();
    }

    private MessageHandlers() {
    }

    static Tables tables(Store store) {
        return store.part("message", Tables::new);
    }

    static void register(StubServer server) {
        server.on("v1/message/interactionList", MessageHandlers::interactionList);
        server.on("v1/message/checkUnread", MessageHandlers::checkUnread);
        server.on("v1/message/noticeList", MessageHandlers::noticeList);
    }

    /** Leaves a message for the receiver; nothing when users act on their own things. */
    static void interaction(Store store, int type, int fromId, int toId, int momentsId, String text) {
        if (fromId == toId) {
            return;
        }
        JsonObject from = store.user(fromId);
        JsonObject attach = new JsonObject();
        if (type == TYPE_FOLLOW) {
            attach.addProperty("userId", fromId);
            attach.addProperty("nickname", from.get("nick_name").getAsString());
            attach.addProperty("attentionAvatar", from.get("avatar").getAsString());
        } else {
            JsonObject sender = new JsonObject();
            sender.addProperty("userId", fromId);
            sender.addProperty("userNickname", from.get("nick_name").getAsString());
            sender.addProperty("avatar", from.get("avatar").getAsString());
            attach.add("fromUserId", sender);
            attach.addProperty("momentsId", momentsId);
        }
        attach.addProperty("message", text);
        JsonObject data = new JsonObject();
        data.addProperty("attach", attach.toString());
        data.addProperty("create_time", System.currentTimeMillis() / 1000);
        data.addProperty("FromId", fromId);
        data.addProperty("ToId", toId);
        data.addProperty("remark", text);
        data.addProperty("sub_type", type);
        JsonObject message = new JsonObject();
        message.addProperty("business_type", type);
        message.addProperty("type", type);
        message.add("data", data);
        message.addProperty("read", false);
        tables(store).interactions.add(message);
    }

    /** Publishes an official notice (the operator's side; the app only reads them). */
    public static JsonObject addNotice(Store store, String title, String content) {
        Tables tables = tables(store);
        JsonObject notice = new JsonObject();
        notice.addProperty("notice_id", tables.notices.size() + 1);
        notice.addProperty("title", title);
        notice.addProperty("content", content);
        notice.addProperty("img_path", "");
        notice.add("navi", null);
        notice.add("attach", null);
        notice.addProperty("create_time", System.currentTimeMillis() / 1000);
        tables.notices.add(notice);
        return notice;
    }

    /** The caller's messages of one type, newest first; reading them marks them read. */
    private static List<JsonObject> interactionList(StubServer.Request request) {
        int me = request.requireUser();
        int type = request.integer("type");
        List<JsonObject> mine = new ArrayList<>();
        List<JsonObject> all = tables(request.store).interactions;
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject message = all.get(i);
            if (message.get("type").getAsInt() == type
                    && message.getAsJsonObject("data").get("ToId").getAsInt() == me) {
                mine.add(message);
            }
        }
        List<JsonObject> page = request.page(mine);
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject message : page) {
            message.addProperty("read", true);
            JsonObject shown = message.deepCopy();
            shown.remove("read");
            answer.add(shown);
        }
        return answer;
    }

    /** 1 when the caller has unread follow messages, else 0. */
    private static int checkUnread(StubServer.Request request) {
        int me = request.requireUser();
        for (JsonObject message : tables(request.store).interactions) {
            if (message.get("type").getAsInt() == TYPE_FOLLOW && !message.get("read").getAsBoolean()
                    && message.getAsJsonObject("data").get("ToId").getAsInt() == me) {
                return 1;
            }
        }
        return 0;
    }

    /** Newest first. */
    private static List<JsonObject> noticeList(StubServer.Request request) {
        request.requireUser();
        List<JsonObject> all = new ArrayList<>(tables(request.store).notices);
        java.util.Collections.reverse(all);
        return request.page(all);
    }
}
