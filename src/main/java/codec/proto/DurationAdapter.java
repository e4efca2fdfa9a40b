/*
 * Encodes java.time.Duration as a message with seconds in field 1 and nanos in field 2, in the
 * protobuf Duration layout where nanos carry the same sign as seconds. Java keeps nano in
 * 0..999999999 with seconds floored. For that reason encode and encodedSize both convert through
 * adjustedSeconds and adjustedNanos, and decode lets Duration.ofSeconds normalise the pair back.
 * Zero fields are left out, and encodedSize must count exactly what encode writes.
 */
package codec.proto;

import java.io.IOException;
import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用于处理持续时间的适配器类，继承自 ProtoAdapter。
 */
public final class DurationAdapter extends ProtoAdapter {
    /**
     * 构造函数，将参数传给 ProtoAdapter。
     */
    public DurationAdapter(kotlin.jvm.internal.ClassReference type) {
        super(3, type, 2);
    }

    /**
     * 调整纳秒数，如果秒数小于零且纳秒不为零，则减去 1000000000。
     *
     * @param duration 持续时间对象。
     * @return 调整后的纳秒数。
     */
    public static int adjustedNanos(Duration duration) {
        // Example: Duration.ofMillis(-1500) has seconds -2 and nano 500000000. This gives nanos
        // -500000000, paired with seconds -1 from adjustedSeconds.
        return duration.getSeconds() < 0 && duration.getNano() != 0
                ? duration.getNano() - 1000000000
                : duration.getNano();
    }

    /**
     * 调整秒数，如果秒数小于零且纳秒不为零，则加 1。
     *
     * @param duration 持续时间对象。
     * @return 调整后的秒数。
     */
    public static long adjustedSeconds(Duration duration) {
        // Moving the seconds one step toward zero is balanced by the minus one billion in
        // adjustedNanos. For -0.5 s the seconds become 0, so encode writes only field 2.
        return duration.getSeconds() < 0 && duration.getNano() != 0
                ? duration.getSeconds() + 1
                : duration.getSeconds();
    }

    /**
     * 解码方法，用于将字节流解析为 Duration 对象。
     *
     * @param reader ProtoReader 对象，用于读取字节流。
     * @return 解析后的 Duration 对象。
     * @throws IOException 如果发生 I/O 异常。
     */
    @Override
    public Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token from beginMessage must be passed back to endMessage once nextTag returns -1,
        // which marks the end of this message.
        long token = reader.beginMessage();
        long seconds = 0L;
        int nano = 0;
        // Fields may arrive in any order or repeat; a later value overwrites an earlier one, and a
        // missing field stays 0.
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case 1:
                    seconds = ((Number) ProtoAdapter.INT64.decode(reader)).longValue();
                    break;
                case 2:
                    nano = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
                    break;
                case -1:
                    reader.endMessage(token);
                    // ofSeconds adds the nano even when it is negative, so seconds -1 and nanos
                    // -500000000 decode to -1.5 s.
                    Duration duration = Duration.ofSeconds(seconds, nano);
                    Intrinsics.checkNotNullExpressionValue(duration, "ofSeconds(seconds, nano)");
                    return duration;
                default:
                    // Unknown tags are skipped, so messages with extra fields still decode.
                    reader.skipField(tag);
                    break;
            }
        }
    }

    /**
     * 编码方法，将 Duration 对象编码为字节流。
     *
     * @param writer ProtoWriter 对象，用于写入字节流。
     * @param value Duration 对象。
     * @throws IOException 如果发生 I/O 异常。
     */
    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        Duration duration = (Duration) value;
        long seconds = adjustedSeconds(duration);
        // A zero value is not written, and decode reads the absent field back as 0.
        if (seconds != 0L) {
            Long value1 = Long.valueOf(seconds);
            INT64.encodeWithTag(writer, (int)1, value1);
        }

        int nano = adjustedNanos(duration);
        if (nano != 0) {
            Integer value2 = Integer.valueOf(nano);
            INT32.encodeWithTag(writer, (int)2, value2);
        }
    }

    /**
     * 计算编码后的大小。
     *
     * @param value Duration 对象。
     * @return 编码后的大小。
     */
    @Override
    public int encodedSize(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Duration duration = (Duration) value;
        int size = 0;
        long seconds = adjustedSeconds(duration);
        if (seconds != 0L) {
            Long tag = Long.valueOf(seconds);
            size += INT64.encodedSizeWithTag((int)1, tag);
        }

        int nano = adjustedNanos(duration);
        if (nano != 0) {
            Integer tag = Integer.valueOf(nano);
            size += INT32.encodedSizeWithTag((int)2, tag);
        }

        return size;
    }
}
