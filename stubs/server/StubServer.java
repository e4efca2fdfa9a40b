/*
 * Backend replacement: the app's own server cannot be had, so this is a small working stand-in for it,
 * in memory, on loopback (JDK HttpServer on 127.0.0.1, any free port). Every answer is the envelope
 * that com.star.cosmo.common.bean.BaseResponse reads: {"code":200,"msg":"成功","data":...}; a failed
 * call answers code 100 (ResponseCodeEnum.ERROR) or a more specific code, a call that needs a user and
 * carries no valid "cosmo-token" header answers HTTP 401 (CommonHeaderInterceptor logs out on it).
 *
 * Start it in-process: StubServer server = new StubServer().start(); server.pointApp(); ... server.stop();
 * pointApp() writes its URL to MMKV "mmkv.config" / "key_url", the setting the app reads its base URL from,
 * and to "h5_key_url" / "h5_static_key_url", the hosts of the web pages the app opens (PageHandlers).
 * Besides the envelopes it serves its lists' pictures (PictureHandlers) and those pages, through answer().
 *
 * A part adds its endpoints in one file of its own, server/<Part>Handlers.java, with
 * "public static void register(StubServer server)" calling server.on("v1/...", request -> data) for each
 * path, and one line in registerParts() below. A handler returns the envelope's data (any object Gson
 * can write, or null), or throws Reply.fail(code, msg). State lives in Store (server.store, request.store).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {

    public static final int SUCCESS = 200;
    public static final int ERROR = 100;

    /** One endpoint: gets the call, returns the envelope's data. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    public final Store store = new Store();
    public final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private HttpServer http;

    public StubServer() {
        CommonHandlers.register(this);
        registerParts();
    }

    /** Each part's handler file adds its line here. */
    private void registerParts() {
        SquareHandlers.register(this);
        MessageHandlers.register(this);
        AccountHandlers.register(this);
        HomeHandlers.register(this);
        MainHandlers.register(this);
        RoomHandlers.register(this);
        RoomOrderHandlers.register(this);
        RoomGameHandlers.register(this);
        MineHandlers.register(this);
        WalletHandlers.register(this);
        BusinessHandlers.register(this);
        GuildHandlers.register(this);
        BackpackHandlers.register(this);
        RoomGameHandlers.registerShop(this);
    }

    /** The handler of a path, or null: a part that adds to another part's answer wraps it. */
    public Handler handler(String path) {
        return routes.get(normalize(path));
    }

    /** Adds (or replaces) the handler of a path; "v1/x" and "/v1/x" are the same path. */
    public StubServer on(String path, Handler handler) {
        routes.put(normalize(path), handler);
        return this;
    }

    public StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.createContext("/cos/", exchange -> CosHandlers.serve(store, exchange));
        http.createContext("/pay/h5", exchange -> WalletHandlers.payPage(store, exchange));
        http.createContext("/pic/", PictureHandlers::serve);
        http.start();
        store.url = url();
        // the newest version is the installed one (versionCode 1), its apk named on this server
        store.appVersion.addProperty("apkUrl", store.url + "apk/melody.apk");
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** Base URL with a trailing slash, as Retrofit wants it. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points the app at this server through its own settings (MMKV "mmkv.config": key_url, and the web hosts, no trailing slash). */
    public StubServer pointApp() {
        MMKV config = MMKV.mmkvWithID("mmkv.config");
        config.encode("key_url", url());
        config.encode("h5_key_url", url().substring(0, url().length() - 1));
        config.encode("h5_static_key_url", url().substring(0, url().length() - 1));
        return this;
    }

    private static String normalize(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        return p.endsWith("/") && p.length() > 1 ? p.substring(0, p.length() - 1) : p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod()) && PageHandlers.serve(exchange)) {
            return;
        }
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            Handler handler = routes.get(normalize(exchange.getRequestURI().getPath()));
            if (handler == null) {
                throw new Reply(404, 404, "no such path: " + exchange.getRequestURI().getPath());
            }
            Request request = new Request(this, exchange, readAll(exchange.getRequestBody()));
            Object data;
            synchronized (store) {
                data = handler.handle(request);
            }
            envelope.addProperty("code", SUCCESS);
            envelope.addProperty("msg", "成功");
            envelope.add("data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
        } catch (Reply reply) {
            status = reply.httpStatus;
            envelope.addProperty("code", reply.code);
            envelope.addProperty("msg", reply.getMessage());
            envelope.add("data", JsonNull.INSTANCE);
        } catch (Exception e) {
            envelope.addProperty("code", ERROR);
            envelope.addProperty("msg", String.valueOf(e));
            envelope.add("data", JsonNull.INSTANCE);
        }
        answer(exchange, status, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** Answers a body of the given content type as it is (the envelope, a picture, a page). */
    static void answer(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /** A failed call: thrown by a handler, answered as {"code":code,"msg":msg,"data":null}. */
    public static final class Reply extends RuntimeException {
        public final int httpStatus;
        public final int code;

        Reply(int httpStatus, int code, String msg) {
            super(msg);
            this.httpStatus = httpStatus;
            this.code = code;
        }

        public static Reply fail(int code, String msg) {
            return new Reply(200, code, msg);
        }

        public static Reply fail(String msg) {
            return new Reply(200, ERROR, msg);
        }

        public static Reply unauthorized() {
            return new Reply(401, 401, "请先登录");
        }
    }

    /** One call as a handler sees it: path, headers, the JSON body (empty object if none), query. */
    public static final class Request {
        public final StubServer server;
        public final Store store;
        public final String method;
        public final String path;
        public final String token;
        public final byte[] raw;
        public final JsonObject body;
        public final Map<String, String> query = new HashMap<>();
        private final HttpExchange exchange;

        Request(StubServer server, HttpExchange exchange, byte[] raw) {
            this.server = server;
            this.store = server.store;
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = normalize(exchange.getRequestURI().getPath());
            this.token = exchange.getRequestHeaders().getFirst("cosmo-token");
            this.raw = raw;
            this.body = parseBody(raw, header("Content-Type"));
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** JSON bodies as they are; a form body becomes an object of strings. */
        private static JsonObject parseBody(byte[] raw, String contentType) {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                return JsonParser.parseString(text).getAsJsonObject();
            }
            JsonObject form = new JsonObject();
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        form.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            return form;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The caller's user id, or null when the call carries no valid token. */
        public Integer userId() {
            return token == null ? null : store.userOfToken(token);
        }

        /** The caller's user id; answers HTTP 401 when the call carries no valid token. */
        public int requireUser() {
            Integer id = userId();
            if (id == null) {
                throw Reply.unauthorized();
            }
            return id;
        }

        public boolean has(String key) {
            JsonElement e = body.get(key);
            return e != null && !e.isJsonNull();
        }

        public String string(String key, String fallback) {
            return has(key) ? body.get(key).getAsString() : fallback;
        }

        public int integer(String key, int fallback) {
            return has(key) ? body.get(key).getAsInt() : fallback;
        }

        public long number(String key, long fallback) {
            return has(key) ? body.get(key).getAsLong() : fallback;
        }

        /** A required field: its absence fails the call with code 100. */
        public String string(String key) {
            if (!has(key)) {
                throw Reply.fail("缺少参数 " + key);
            }
            return body.get(key).getAsString();
        }

        /** One page of a list, from "page" (from 1) and "page_size" or "size" (everything if absent). */
        public <T> java.util.List<T> page(java.util.List<T> all) {
            int size = integer("page_size", integer("size", Integer.MAX_VALUE));
            long from = (long) (Math.max(integer("page", 1), 1) - 1) * size;
            if (from >= all.size()) {
                return new java.util.ArrayList<>();
            }
            return new java.util.ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
        }

        public int integer(String key) {
            if (!has(key)) {
                throw Reply.fail("缺少参数 " + key);
            }
            return body.get(key).getAsInt();
        }
    }

    /** Runs the server alone until stopped, printing its base URL. */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer().start();
        System.out.println(server.url());
        Thread.currentThread().join();
    }
}
