/*
 * 64-bit counterpart of SInt32Adapter: it ZigZag-maps longs to unsigned values and writes them as
 * varints, so -1 costs one byte instead of the ten a plain varint needs.
 */
package codec.proto;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用于处理有符号64位整数值（ZigZag 编码）的适配器类，继承自ProtoAdapter。
 */
public final class SInt64Adapter extends ProtoAdapter {

    /**
     * 构造函数，将参数传给ProtoAdapter。
     */
    public SInt64Adapter(kotlin.jvm.internal.ClassReference type) {
        super(1, type, 1, Long.valueOf(0L));
    }

    /**
     * 解码方法，用于将字节流解析为有符号64位整数值。
     *
     * @param reader ProtoReader对象，用于读取字节流。
     * @return 解析后的有符号64位整数值。
     * @throws IOException 如果发生I/O异常。
     */
    @Override
    public Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long value = reader.readVarint64();
        // Uses >>> so the magnitude is not sign-extended; 1 decodes to -(1) ^ 0 = -1.
        return -(value & 1L) ^ value >>> 1;
    }

    /**
     * 编码方法，将有符号64位整数值编码为字节流。
     *
     * @param writer ProtoWriter对象，用于写入字节流。
     * @param value 有符号64位整数值。
     * @throws IOException 如果发生I/O异常。
     */
    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        long originalLongValue = ((Number) value).longValue();
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The shift by 63 spreads the sign bit across the whole word, so Long.MIN_VALUE becomes
        // all ones, the largest unsigned value.
        long value1 = originalLongValue << (int)1 ^ originalLongValue >> (int)63;
        writer.writeVarint64(value1);
    }

    /**
     * 计算编码后的大小。
     *
     * @param value 有符号64位整数值。
     * @return 编码后的大小。
     */
    @Override
    public int encodedSize(Object value) {
        long originalLongValue = ((Number) value).longValue();
        long value1 = originalLongValue << (int)1 ^ originalLongValue >> (int)63;
        // Sized on the ZigZag value, the same value that encode writes.
        return ProtoWriter.Companion.varint64Size(value1);
    }
}
