package codec.proto;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * 32位整数适配器类，继承自 ProtoAdapter。
 */
public final class Int32Adapter extends ProtoAdapter {
    /**
     * 构造函数，将参数传给 ProtoAdapter。
     */
    public Int32Adapter(kotlin.jvm.internal.ClassReference type) {
        super(1, type, 1, Integer.valueOf(0));
    }

    /**
     * 解码方法，用于将字节流解析为一个 32 位整数。
     *
     * @param reader ProtoReader 对象，用于读取字节流。
     * @return 解析后的 32 位整数。
     * @throws IOException 如果发生 I/O 异常。
     */
    @Override
    public Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return Integer.valueOf(reader.readVarint32());
    }

    /**
     * 编码方法，将 32 位整数编码为字节流；负数按 64 位 varint 写入。
     *
     * @param writer ProtoWriter 对象，用于写入字节流。
     * @param value 32 位整数。
     * @throws IOException 如果发生 I/O 异常。
     */
    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        int originalIntValue = ((Number) value).intValue();
        // Negative values are sign-extended to 64 bits and written as a 64-bit varint, so
        // encodedSize has to report 10 bytes for them.
        if (originalIntValue >= 0) {
            writer.writeVarint32(originalIntValue);
        } else {
            writer.writeVarint64(originalIntValue);
        }

    }

    /**
     * 计算编码后的大小。
     *
     * @param value 32 位整数值。
     * @return 编码后的大小。
     */
    @Override
    public int encodedSize(Object value) {
        int originalIntValue = ((Number) value).intValue();
        if (originalIntValue >= 0) {
            // Each mask tests the bits above the next 7-bit group. 0..127 take 1 byte, 128..16,383
            // take 2, and values from 2^28 up take 5.
            return (originalIntValue & -0x80) == 0
                    ? 1
                    : (originalIntValue & -0x4000) == 0
                            ? 2
                            : (originalIntValue & -0x200000) == 0
                                    ? 3
                                    : (originalIntValue & -0x10000000) == 0 ? 4 : 5;
        } else {
            // Any negative int, even -1, sign-extends to 64 set bits and needs 10 varint bytes.
            return 10;
        }
    }
}
