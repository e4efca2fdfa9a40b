/*
 * Backend replacement (see StubServer): the square's endpoints of SquareApiService, on stored posts,
 * comments, likes and banners. Keys are the ones the beans of com.star.cosmo.square.data read
 * (MomentsDetails.moments_id, Comment.comment_id, ...). Flags follow the app: 1 = yes, 2 = no.
 * A like, a comment or a follow leaves an interaction message for its receiver (MessageHandlers).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SquareHandlers {

    /** The square's tables, kept in Store.part("square"). */
    static final class Tables {
        final Map<Integer, JsonObject> moments = new LinkedHashMap<>();
        final Map<Integer, Set<Integer>> momentLikes = new HashMap<>();
        final Map<Integer, JsonObject> comments = new LinkedHashMap<>();
        final Map<Integer, Set<Integer>> commentLikes = new HashMap<>();
        /** The banners above the feed (img_url, navi), as the operator sets them. */
        final List<JsonObject> banners = new ArrayList<>();
        int nextMomentId = 1;
        int nextCommentId = 1;
    }

    private SquareHandlers() {
    }

    static Tables tables(Store store) {
        return store.part("square", Tables::new);
    }

    static void register(StubServer server) {
        server.on("v1/moments/list", SquareHandlers::list);
        server.on("v1/moments/listAttention", SquareHandlers::listAttention);
        server.on("v1/moments/detail", request -> details(request, existingMoment(request), request.requireUser()));
        server.on("v1/moments/postMoments", SquareHandlers::postMoments);
        server.on("v1/moments/delMoments", SquareHandlers::deleteMoment);
        server.on("v1/moments/thumbsup", SquareHandlers::thumbsup);
        server.on("v1/moments/getComments", SquareHandlers::comments);
        server.on("v1/moments/addComment", SquareHandlers::addComment);
        server.on("v1/moments/delComment", SquareHandlers::deleteComment);
        server.on("v1/moments/commentThumbsup", SquareHandlers::commentThumbsup);
        server.on("v1/moments/userAttention", SquareHandlers::userAttention);
        server.on("v1/moments/getBannerList", request -> tables(request.store).banners);
        server.on("v1/relation/addBlackList", SquareHandlers::addBlackList);
    }

    /** Newest first; type > 0 lists that user's posts only. Posts of users the caller blocks are left out. */
    private static JsonObject list(StubServer.Request request) {
        int me = request.requireUser();
        int userId = request.integer("type", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject moment : newestFirst(request.store)) {
            int author = moment.get("user_id").getAsInt();
            if ((userId == 0 || author == userId) && !request.store.blacklist(me).contains(author)) {
                found.add(details(request, moment, me));
            }
        }
        return page(request, found);
    }

    /** Newest first, the posts of the users that the caller follows. */
    private static JsonObject listAttention(StubServer.Request request) {
        int me = request.requireUser();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject moment : newestFirst(request.store)) {
            if (request.store.follows(me).contains(moment.get("user_id").getAsInt())) {
                found.add(details(request, moment, me));
            }
        }
        return page(request, found);
    }

    private static List<JsonObject> newestFirst(Store store) {
        List<JsonObject> all = new ArrayList<>(tables(store).moments.values());
        java.util.Collections.reverse(all);
        return all;
    }

    private static JsonObject page(StubServer.Request request, List<JsonObject> found) {
        JsonArray list = new JsonArray();
        request.page(found).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static JsonObject existingMoment(StubServer.Request request) {
        JsonObject moment = tables(request.store).moments.get(request.integer("moments_id"));
        if (moment == null) {
            throw StubServer.Reply.fail("动态不存在");
        }
        return moment;
    }

    /** A post as the caller sees it: counts, the caller's like and follow flags, the author. */
    private static JsonObject details(StubServer.Request request, JsonObject moment, int me) {
        Tables tables = tables(request.store);
        int id = moment.get("moments_id").getAsInt();
        int author = moment.get("user_id").getAsInt();
        JsonObject details = moment.deepCopy();
        Set<Integer> likes = tables.momentLikes.getOrDefault(id, new LinkedHashSet<>());
        details.addProperty("thumbsup_count", likes.size());
        details.addProperty("already_thumbsup_flag", likes.contains(me) ? 1 : 2);
        details.addProperty("already_attention_flag", request.store.follows(me).contains(author) ? 1 : 2);
        int count = 0;
        for (JsonObject comment : tables.comments.values()) {
            if (comment.get("moments_id").getAsInt() == id) {
                count++;
            }
        }
        details.addProperty("comment_count", count);
        JsonObject user = request.store.user(author);
        JsonObject info = new JsonObject();
        info.addProperty("avatar", user.get("avatar").getAsString());
        info.addProperty("nick_name", user.get("nick_name").getAsString());
        info.addProperty("sex", user.get("sex").getAsInt());
        details.add("simple_user_info", info);
        return details;
    }

    private static Object postMoments(StubServer.Request request) {
        int me = request.requireUser();
        String text = request.string("text_content", "").trim();
        String media = request.string("media_content", "");
        if (text.isEmpty() && media.isEmpty()) {
            throw StubServer.Reply.fail("发布的内容不能为空");
        }
        Tables tables = tables(request.store);
        JsonObject moment = new JsonObject();
        int id = tables.nextMomentId++;
        moment.addProperty("moments_id", id);
        moment.addProperty("user_id", me);
        moment.addProperty("text_content", text);
        moment.addProperty("media_content", media);
        moment.addProperty("media_type", request.integer("media_type", media.isEmpty() ? 3 : 1));
        moment.addProperty("visible_type", request.string("visible_type", "1"));
        moment.addProperty("topic", request.string("topic", ""));
        moment.addProperty("create_time", System.currentTimeMillis() / 1000);
        tables.moments.put(id, moment);
        return null;
    }

    /** Only the author deletes a post; its comments and likes go with it. */
    private static Object deleteMoment(StubServer.Request request) {
        int me = request.requireUser();
        JsonObject moment = existingMoment(request);
        if (moment.get("user_id").getAsInt() != me) {
            throw StubServer.Reply.fail("只能删除自己的动态");
        }
        Tables tables = tables(request.store);
        int id = moment.get("moments_id").getAsInt();
        tables.moments.remove(id);
        tables.momentLikes.remove(id);
        tables.comments.values().removeIf(comment -> comment.get("moments_id").getAsInt() == id);
        return null;
    }

    /** thumbsup_flag 1 likes, 2 takes the like back; either is idempotent. */
    private static Object thumbsup(StubServer.Request request) {
        int me = request.requireUser();
        JsonObject moment = existingMoment(request);
        Set<Integer> likes = tables(request.store).momentLikes
                .computeIfAbsent(moment.get("moments_id").getAsInt(), k -> new LinkedHashSet<>());
        if (request.integer("thumbsup_flag") == 1) {
            if (likes.add(me)) {
                MessageHandlers.interaction(request.store, MessageHandlers.TYPE_MOMENTS, me,
                        moment.get("user_id").getAsInt(), moment.get("moments_id").getAsInt(), "赞了你的动态");
            }
        } else {
            likes.remove(me);
        }
        return null;
    }

    private static JsonObject comments(StubServer.Request request) {
        int me = request.requireUser();
        JsonObject moment = existingMoment(request);
        Tables tables = tables(request.store);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : tables.comments.values()) {
            if (comment.get("moments_id").getAsInt() == moment.get("moments_id").getAsInt()) {
                JsonObject shown = comment.deepCopy();
                Set<Integer> likes = tables.commentLikes.getOrDefault(comment.get("comment_id").getAsInt(), new LinkedHashSet<>());
                shown.addProperty("thumbsup_count", likes.size());
                shown.addProperty("already_thumbsup_flag", likes.contains(me) ? 1 : 2);
                found.add(shown);
            }
        }
        JsonArray list = new JsonArray();
        request.page(found).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("comment_list", list);
        data.add("moments_details", details(request, moment, me));
        return data;
    }

    private static Object addComment(StubServer.Request request) {
        int me = request.requireUser();
        JsonObject moment = existingMoment(request);
        String content = request.string("comment_content", "").trim();
        if (content.isEmpty()) {
            throw StubServer.Reply.fail("发布的评论不能为空");
        }
        int reUserId = request.integer("re_user_id", 0);
        JsonObject reUser = reUserId > 0 ? request.store.user(reUserId) : null;
        JsonObject user = request.store.user(me);
        Tables tables = tables(request.store);
        int id = tables.nextCommentId++;
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", id);
        comment.addProperty("moments_id", moment.get("moments_id").getAsInt());
        comment.addProperty("user_id", me);
        comment.addProperty("user_nikename", user.get("nick_name").getAsString());
        comment.addProperty("user_avatar", user.get("avatar").getAsString());
        comment.addProperty("sex", user.get("sex").getAsInt());
        comment.addProperty("comment_content", content);
        comment.addProperty("re_user_id", reUser == null ? 0 : reUserId);
        comment.addProperty("re_user_nikename", reUser == null ? "" : reUser.get("nick_name").getAsString());
        comment.addProperty("re_comment_id", request.integer("re_comment_id", 0));
        comment.addProperty("create_time", System.currentTimeMillis() / 1000);
        tables.comments.put(id, comment);
        int receiver = reUser == null ? moment.get("user_id").getAsInt() : reUserId;
        MessageHandlers.interaction(request.store, MessageHandlers.TYPE_MOMENTS, me, receiver,
                moment.get("moments_id").getAsInt(), content);
        return null;
    }

    /** The comment's author or the post's author may delete a comment. */
    private static Object deleteComment(StubServer.Request request) {
        int me = request.requireUser();
        JsonObject moment = existingMoment(request);
        Tables tables = tables(request.store);
        JsonObject comment = tables.comments.get(request.integer("comment_id"));
        if (comment == null || comment.get("moments_id").getAsInt() != moment.get("moments_id").getAsInt()) {
            throw StubServer.Reply.fail("评论不存在");
        }
        if (comment.get("user_id").getAsInt() != me && moment.get("user_id").getAsInt() != me) {
            throw StubServer.Reply.fail("无权删除该评论");
        }
        tables.comments.remove(comment.get("comment_id").getAsInt());
        tables.commentLikes.remove(comment.get("comment_id").getAsInt());
        return null;
    }

    private static Object commentThumbsup(StubServer.Request request) {
        int me = request.requireUser();
        Tables tables = tables(request.store);
        int commentId = request.integer("comment_id");
        if (!tables.comments.containsKey(commentId)) {
            throw StubServer.Reply.fail("评论不存在");
        }
        Set<Integer> likes = tables.commentLikes.computeIfAbsent(commentId, k -> new LinkedHashSet<>());
        if (request.integer("thumbsup_flag", likes.contains(me) ? 2 : 1) == 1) {
            likes.add(me);
        } else {
            likes.remove(me);
        }
        return null;
    }

    /** attention_flag 1 follows attention_id, 2 unfollows; nobody follows themselves. */
    private static Object userAttention(StubServer.Request request) {
        int me = request.requireUser();
        int userId = request.integer("attention_id");
        if (request.store.user(userId) == null || userId == me) {
            throw StubServer.Reply.fail("用户不存在");
        }
        if (request.integer("attention_flag") == 1) {
            if (request.store.follows(me).add(userId)) {
                MessageHandlers.interaction(request.store, MessageHandlers.TYPE_FOLLOW, me, userId, 0, "关注了你");
            }
        } else {
            request.store.follows(me).remove(userId);
        }
        return null;
    }

    /** Blocks attention_id: their posts leave the caller's feed. */
    private static Object addBlackList(StubServer.Request request) {
        int me = request.requireUser();
        int userId = request.integer("attention_id");
        if (request.store.user(userId) == null || userId == me) {
            throw StubServer.Reply.fail("用户不存在");
        }
        request.store.blacklist(me).add(userId);
        return null;
    }
}
