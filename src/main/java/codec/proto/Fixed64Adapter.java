package codec.proto;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * 定长 64 位整数适配器类，继承自 ProtoAdapter。
 */
public final class Fixed64Adapter extends ProtoAdapter {
    /**
     * 构造函数，将参数传给 ProtoAdapter。
     */
    public Fixed64Adapter(kotlin.jvm.internal.ClassReference type) {
        super(2, type, 1, Long.valueOf(0L));
    }

    /**
     * 解码方法，用于将字节流解析为一个定长的 64 位整数。
     *
     * @param reader ProtoReader 对象，用于读取字节流。
     * @return 解析后的 64 位整数。
     * @throws IOException 如果发生 I/O 异常。
     */
    @Override
    public Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Reads exactly eight bytes into a long, so a stored value above Long.MAX_VALUE comes back
        // negative.
        return Long.valueOf(reader.readFixed64());
    }

    /**
     * 编码方法，将 64 位整数以小端序编码为字节流。
     *
     * @param writer ProtoWriter 对象，用于写入字节流。
     * @param value 64 位整数。
     * @throws IOException 如果发生 I/O 异常。
     */
    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Always writes eight bytes with the low byte first, even for 0.
        writer.sink.writeLongLe(((Number) value).longValue());
    }

    /**
     * 计算编码后的大小。
     *
     * @param value 64 位整数值。
     * @return 编码后的大小，这里为 8 字节。
     */
    @Override
    public int encodedSize(Object value) {
        ((Number) value).longValue();
        // The cast throws ClassCastException for a non-Number; the size never depends on the
        // value.
        return 8;
    }
}
