/*
 * Backend replacement (see StubServer): the file host of the COS stand-in (com.tencent.cos.xml.transfer
 * .TransferManager). Tencent COS is not served, so the stand-in PUTs an upload's bytes to this server
 * under /cos/<bucket>/<key>, and the object is read back by a GET of the same URL (its access URL), as
 * a COS object is read from its bucket's host. Objects are kept in memory while the server runs.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class CosHandlers {

    private CosHandlers() {
    }

    /** The stored objects, path (/cos/<bucket>/<key>) to bytes. */
    static Map<String, byte[]> objects(Store store) {
        synchronized (store) {
            return store.part("cos", ConcurrentHashMap::new);
        }
    }

    /** PUT stores the body under the path (200, empty); GET answers the stored bytes, or 404. */
    static void serve(Store store, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, byte[]> objects = objects(store);
        byte[] out = new byte[0];
        int status = 200;
        if ("PUT".equals(exchange.getRequestMethod())) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buffer.write(chunk, 0, n);
                }
            }
            objects.put(path, buffer.toByteArray());
        } else if (objects.containsKey(path)) {
            out = objects.get(path);
            String type = URLConnection.guessContentTypeFromName(path);
            exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        } else {
            status = 404;
        }
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
