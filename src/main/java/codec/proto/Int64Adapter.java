package codec.proto;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * 64位整数适配器类，继承自 ProtoAdapter。
 */
public final class Int64Adapter extends ProtoAdapter {
    /**
     * 构造函数，将参数传给 ProtoAdapter。
     */
    public Int64Adapter(kotlin.jvm.internal.ClassReference type) {
        super(1, type, 1, Long.valueOf(0L));
    }

    /**
     * 解码方法，用于将字节流解析为一个 64 位整数。
     *
     * @param reader ProtoReader 对象，用于读取字节流。
     * @return 解析后的 64 位整数。
     * @throws IOException 如果发生 I/O 异常。
     */
    @Override
    public Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The decoded value is returned boxed as a Long.
        return Long.valueOf(reader.readVarint64());
    }

    /**
     * 编码方法，将 64 位整数编码为字节流。
     *
     * @param writer ProtoWriter 对象，用于写入字节流。
     * @param value 64 位整数。
     * @throws IOException 如果发生 I/O 异常。
     */
    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        long originalLongValue = ((Number) value).longValue();
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Negative values are written as their raw 64-bit two's complement pattern, with no ZigZag
        // step.
        writer.writeVarint64(originalLongValue);

    }

    /**
     * 计算编码后的大小。
     *
     * @param value 64 位整数值。
     * @return 编码后的大小。
     */
    @Override
    public int encodedSize(Object value) {
        long originalLongValue = ((Number) value).longValue();
        // Sized from the same value that encode writes, so the size and the output stay in step.
        return ProtoWriter.Companion.varint64Size(originalLongValue);
    }
}
