/*
 * Encodes java.time.Instant as a message with epoch seconds in field 1 and nanos in field 2,
 * leaving out zero fields. decode rebuilds the Instant with ofEpochSecond. encodedSize repeats
 * encode's choice of fields, so the two always agree on the size.
 */
package codec.proto;

import java.io.IOException;
import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用于处理Instant类型的适配器类，继承自ProtoAdapter。
 */
public final class InstantAdapter extends ProtoAdapter {
    /**
     * 构造函数，将参数传给ProtoAdapter。
     */
    public InstantAdapter(kotlin.jvm.internal.ClassReference type) {
        super(3, type, 2);
    }

    /**
     * 解码方法，用于将字节流解析为Instant对象。
     *
     * @param reader ProtoReader对象，用于读取字节流。
     * @return 解析后的Instant对象。
     * @throws IOException 如果发生I/O异常。
     */
    @Override
    public Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token must be handed back to endMessage when nextTag returns -1.
        long token = reader.beginMessage();
        long epochSecond = 0L;
        int nano = 0;
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case 1:
                    epochSecond = ((Number) ProtoAdapter.INT64.decode(reader)).longValue();
                    break;
                case 2:
                    nano = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
                    break;
                case -1:
                    reader.endMessage(token);
                    // Absent fields stay 0, so an empty message decodes to Instant.EPOCH.
                    Instant instant = Instant.ofEpochSecond(epochSecond, nano);
                    Intrinsics.checkNotNullExpressionValue(instant, "ofEpochSecond(epochSecond, nano)");
                    return instant;
                default:
                    // Unknown tags are skipped, and a repeated tag keeps its last value.
                    reader.skipField(tag);
                    break;
            }
        }
    }

    /**
     * 编码方法，将Instant对象编码为字节流。
     *
     * @param writer ProtoWriter对象，用于写入字节流。
     * @param value Instant对象。
     * @throws IOException 如果发生I/O异常。
     */
    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        Instant instant = (Instant) value;
        // There is no sign adjustment here, unlike DurationAdapter, because Instant's nano is
        // never negative. Half a second before the epoch goes out as seconds -1 and nanos
        // 500000000.
        long epochSecond = instant.getEpochSecond();
        if (epochSecond != 0L) {
            Long value1 = Long.valueOf(epochSecond);
            INT64.encodeWithTag(writer, (int)1, value1);
        }

        int nano = instant.getNano();
        if (nano != 0) {
            Integer value2 = Integer.valueOf(nano);
            INT32.encodeWithTag(writer, (int)2, value2);
        }
    }

    /**
     * 计算编码后的大小。
     *
     * @param value Instant对象。
     * @return 编码后的大小。
     */
    @Override
    public int encodedSize(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Instant instant = (Instant) value;
        int size = 0;
        long epochSecond = instant.getEpochSecond();
        // Counts each field only under the same non-zero test that encode uses.
        if (epochSecond != 0L) {
            Long tag = Long.valueOf(epochSecond);
            size += INT64.encodedSizeWithTag((int)1, tag);
        }

        int nano = instant.getNano();
        if (nano != 0) {
            Integer tag = Integer.valueOf(nano);
            size += INT32.encodedSizeWithTag((int)2, tag);
        }

        return size;
    }
}
