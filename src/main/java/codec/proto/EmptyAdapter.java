package codec.proto;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 用于处理空消息的适配器类，继承自 ProtoAdapter。
 */
public final class EmptyAdapter extends ProtoAdapter {
    /**
     * 构造函数，将参数传给 ProtoAdapter。
     */
    public EmptyAdapter(kotlin.jvm.internal.ClassReference type) {
        super(3, type, 2);
    }

    /**
     * 解码方法，用于将字节流解析为 Unit 对象（表示空消息）。
     *
     * @param reader ProtoReader 对象，用于读取字节流。
     * @return 解析后的空消息对象 Unit。
     * @throws IOException 如果发生 I/O 异常。
     */
    @Override
    public Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long token = reader.beginMessage();
        // Any fields present are skipped and dropped, so every well-formed message decodes to
        // Unit.INSTANCE.
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                case -1:
                    reader.endMessage(token);
                    return Unit.INSTANCE;
                default:
                    reader.skipField(tag);
            }
        }
    }

    /**
     * 编码方法，空消息不写入任何内容。
     *
     * @param writer ProtoWriter 对象，用于写入字节流。
     * @param value 空消息对象 Unit。
     */
    @Override
    public void encode(ProtoWriter writer, Object value) {
        // Nothing is written, and encodedSize must stay 0 to match.
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
    }

    /**
     * 计算编码后的大小。
     *
     * @param value 空消息对象 Unit。
     * @return 编码后的大小，这里为 0。
     */
    @Override
    public int encodedSize(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return 0;
    }
}
