package util;

import java.util.Locale;

/**
 * Tells a media URL's kind from its file extension; query and fragment are ignored.
 */
public final class ImageFileChecker {
    private ImageFileChecker() {
    }

    public static boolean isGif(String url) {
        return "gif".equals(extension(url));
    }

    public static boolean isVideo(String url) {
        switch (extension(url)) {
            case "mp4":
            case "3gp":
            case "mov":
            case "mkv":
            case "webm":
            case "avi":
                return true;
            default:
                return false;
        }
    }

    /** Whether the image viewer must treat the URL as an animated image. */
    public static boolean check(String url) {
        return isGif(url);
    }

    private static String extension(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
