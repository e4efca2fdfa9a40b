/*
 * Backend replacement (see StubServer): the pictures of the server's lists (gifts, gift boxes, decoration goods,
 * room categories and backgrounds, relation offers, backpack items). The real server's art cannot be had, so
 * each item's picture is a plain square of one solid colour, made from the list's name and the item's number,
 * so that the items of a list can be told apart. Item n of a list is GET /pic/<list>/<n>.png; url() is the
 * address that the lists carry.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class PictureHandlers {

    private static final Pattern PATH = Pattern.compile("/pic/([a-z-]+)/(\\d+)\\.png");
    private static final int SIZE = 64;

    private PictureHandlers() {
    }

    /** The address of the picture of item n of a list, on this server. */
    static String url(Store store, String list, int n) {
        return store.url + "pic/" + list + "/" + n + ".png";
    }

    /** GET /pic/<list>/<n>.png: the item's square as a PNG; any other path is not found. */
    static void serve(HttpExchange exchange) throws IOException {
        Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
        if (!path.matches()) {
            StubServer.answer(exchange, 404, "text/plain; charset=utf-8", "no such picture".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // The hue starts where the list's name puts it and turns by the golden ratio from one item to the next.
        float hue = (Math.floorMod(path.group(1).hashCode(), 360) / 360f + Integer.parseInt(path.group(2)) * 0.618034f) % 1f;
        int rgb = Color.HSBtoRGB(hue, 0.55f, 0.9f);
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        StubServer.answer(exchange, 200, "image/png", png.toByteArray());
    }
}
