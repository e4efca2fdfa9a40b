/*
 * Reads and writes 32-bit ints as ZigZag varints, which map small negative and small positive
 * numbers to small unsigned values: 0, -1, 1 and -2 become 0, 1, 2 and 3.
 */
package codec.proto;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用于处理有符号32位整数值（ZigZag 编码）的适配器类，继承自ProtoAdapter。
 */
public final class SInt32Adapter extends ProtoAdapter {
    /**
     * 构造函数，将参数传给ProtoAdapter。
     */
    public SInt32Adapter(kotlin.jvm.internal.ClassReference type) {
        super(1, type, 1, Integer.valueOf(0));
    }

    /**
     * 解码方法，用于将字节流解析为有符号32位整数值。
     *
     * @param reader ProtoReader对象，用于读取字节流。
     * @return 解析后的有符号32位整数值。
     * @throws IOException 如果发生I/O异常。
     */
    @Override
    public Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        int value = reader.readVarint32();
        // Inverse ZigZag: the low bit gives the sign and the remaining bits give the magnitude.
        // For example, 3 gives -(1) ^ 1 = -2.
        return -(value & 1) ^ value >>> 1;
    }

    /**
     * 编码方法，将有符号32位整数值编码为字节流。
     *
     * @param writer ProtoWriter对象，用于写入字节流。
     * @param value 有符号32位整数值。
     * @throws IOException 如果发生I/O异常。
     */
    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        int originalIntValue = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(writer, "writer");
        // n << 1 ^ n >> 31, where >> is an arithmetic shift; -2 becomes -4 ^ -1 = 3.
        int value1 = originalIntValue << 1 ^ originalIntValue >> 31;
        writer.writeVarint32(value1);
    }

    /**
     * 计算编码后的大小。
     *
     * @param value 有符号32位整数值。
     * @return 编码后的大小。
     */
    @Override
    public int encodedSize(Object value) {
        int originalIntValue = ((Number) value).intValue();
        int value1 = originalIntValue << 1 ^ originalIntValue >> 31;
        // Each varint byte holds seven bits. -64 encodes to 127 and takes 1 byte, 64 encodes to
        // 128 and takes 2, and Integer.MIN_VALUE becomes all ones and takes 5.
        return (value1 & -0x80) == 0
                ? 1
                : (value1 & -0x4000) == 0
                        ? 2
                        : (value1 & -0x200000) == 0 ? 3 : (value1 & -0x10000000) == 0 ? 4 : 5;

    }
}
