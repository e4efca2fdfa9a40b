package codec.proto;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * 定长 32 位整数适配器类，继承自 ProtoAdapter。
 */
public final class Fixed32Adapter extends ProtoAdapter {
    /**
     * 构造函数，将参数传给 ProtoAdapter。
     */
    public Fixed32Adapter(kotlin.jvm.internal.ClassReference type) {
        super(4, type, 1, Integer.valueOf(0));
    }

    /**
     * 解码方法，用于将字节流解析为一个定长的 32 位整数。
     *
     * @param reader ProtoReader 对象，用于读取字节流。
     * @return 解析后的 32 位整数。
     * @throws IOException 如果发生 I/O 异常。
     */
    @Override
    public Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Reads exactly four bytes into an int, so a stored value above Integer.MAX_VALUE comes
        // back negative.
        return Integer.valueOf(reader.readFixed32());
    }

    /**
     * 编码方法，将 32 位整数以小端序编码为字节流。
     *
     * @param writer ProtoWriter 对象，用于写入字节流。
     * @param value 32 位整数。
     * @throws IOException 如果发生 I/O 异常。
     */
    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Always writes four bytes with the low byte first, even for 0.
        writer.sink.writeIntLe(((Number) value).intValue());
    }

    /**
     * 计算编码后的大小。
     *
     * @param value 32 位整数值。
     * @return 编码后的大小，这里为 4 字节。
     */
    @Override
    public int encodedSize(Object value) {
        ((Number) value).intValue();
        // The cast throws ClassCastException for a non-Number; the size never depends on the
        // value.
        return 4;
    }
}
