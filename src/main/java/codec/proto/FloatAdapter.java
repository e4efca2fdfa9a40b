package codec.proto;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * 浮点数适配器类，继承自 ProtoAdapter。
 */
public final class FloatAdapter extends ProtoAdapter {
    /**
     * 构造函数，将参数传给 ProtoAdapter。
     */
    public FloatAdapter(kotlin.jvm.internal.ClassReference type) {
        super(4, type, 1, Float.valueOf(0.0F));
    }

    /**
     * 解码方法，用于将字节流解析为一个浮点数。
     *
     * @param reader ProtoReader 对象，用于读取字节流。
     * @return 解析后的浮点数。
     * @throws IOException 如果发生 I/O 异常。
     */
    @Override
    public Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Reinterprets the four bytes as IEEE 754 bits, with no numeric conversion.
        return Float.intBitsToFloat(reader.readFixed32());
    }

    /**
     * 编码方法，将浮点数的位模式以小端序编码为字节流。
     *
     * @param writer ProtoWriter 对象，用于写入字节流。
     * @param value 浮点数。
     * @throws IOException 如果发生 I/O 异常。
     */
    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        float floatValue = ((Number) value).floatValue();
        Intrinsics.checkNotNullParameter(writer, "writer");
        // floatToIntBits collapses every NaN to one canonical bit pattern, so NaN payloads are
        // lost on encoding.
        int originalIntValue = Float.floatToIntBits(floatValue);
        writer.sink.writeIntLe(originalIntValue);
    }

    /**
     * 计算编码后的大小。
     *
     * @param value 浮点数值。
     * @return 编码后的大小，这里为 4 字节。
     */
    @Override
    public int encodedSize(Object value) {
        ((Number) value).floatValue();
        // Always four bytes, matching what encode writes.
        return 4;
    }
}
