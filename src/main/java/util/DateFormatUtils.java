package util;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Date formats and conversions for the app's lists and pickers (blankj TimeUtils underneath).
 * SimpleDateFormat is not thread-safe, so each thread keeps its own format per pattern.
 */
public final class DateFormatUtils {
    public static final ThreadLocal<Map<String, SimpleDateFormat>> formatThreadLocal = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        protected Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    private DateFormatUtils() {
    }

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat getSimpleFormat(String pattern) {
        Map<String, SimpleDateFormat> formats = formatThreadLocal.get();
        SimpleDateFormat format = formats.get(pattern);
        if (format == null) {
            format = new SimpleDateFormat(pattern);
            formats.put(pattern, format);
        }
        return format;
    }

    public static SimpleDateFormat getFormat(String pattern) {
        return getSimpleFormat(pattern);
    }

    public static SimpleDateFormat getDateFormat(String pattern) {
        return getSimpleFormat(pattern);
    }

    /** Time relative to now, such as 刚刚 or 5分钟前, for comments and visits. */
    public static String format(long millis) {
        return TimeUtils.getFriendlyTimeSpanByNow(millis);
    }

    public static String formatTime(long millis) {
        return TimeUtils.getFriendlyTimeSpanByNow(millis);
    }

    /** The text's time in milliseconds, or -1 when it does not match the pattern. */
    public static long toMillis(String time, String pattern) {
        return TimeUtils.string2Millis(time, getSimpleFormat(pattern));
    }

    public static long parse(String time, String pattern) {
        return toMillis(time, pattern);
    }
}
