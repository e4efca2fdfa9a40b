/*
 * Backend replacement (see StubServer): the web pages that the app opens on its web hosts (the settings
 * h5_key_url and h5_static_key_url, which StubServer.pointApp points at this server), in their plainest
 * form: a page under its title. The music upload page (UploadMusicRoomActivity shows its address) is a
 * form that posts a song to this server's music upload (music/upload, RoomHandlers) for the user whose
 * user ID and login password it is given.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class PageHandlers {

    /** Path to title: the pages the app opens by a fixed address, each titled as the app names it. */
    private static final Map<String, String> TITLES = Map.of(
            "/other/user-agreement", "用户协议",
            "/other/privacy-policy", "隐私政策",
            "/other/gzsm", "贵族说明",
            "/h5/www/dialog-box.html", "客服与举报");

    private static final String UPLOAD_FORM = "<form method=\"post\" action=\"/music/upload\">"
            + "<p>用户ID <input name=\"user_number\"></p>"
            + "<p>登录密码 <input name=\"password\" type=\"password\"></p>"
            + "<p>歌名 <input name=\"music_name\"></p>"
            + "<p>歌手 <input name=\"music_singer\"></p>"
            + "<p>歌曲文件地址 <input name=\"music_path\"></p>"
            + "<p><button type=\"submit\">上传</button></p></form>";

    private PageHandlers() {
    }

    /** Answers a GET of one of the pages; false for any other path. */
    static boolean serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean upload = "/music/upload".equals(path);
        String title = upload ? "上传音乐" : TITLES.get(path);
        if (title == null) {
            return false;
        }
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + (upload ? UPLOAD_FORM : "") + "</body></html>";
        StubServer.answer(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    /** Whom a song is uploaded for: the caller's login, or the user whose user ID and login password the form gives. */
    static int uploader(StubServer.Request request) {
        if (request.userId() != null || !request.has("user_number")) {
            return request.requireUser();
        }
        String number = request.string("user_number");
        String password = request.string("password", "");
        for (JsonObject user : request.store.users.values()) {
            if (user.get("user_number").getAsString().equals(number) && !password.isEmpty()
                    && user.get("password").getAsString().equals(password)) {
                return user.get("user_id").getAsInt();
            }
        }
        throw StubServer.Reply.fail("账号或密码错误");
    }
}
