package codec.proto;

/**
 * 值持有者接口，用于访问实现类中持有的值。
 */
public interface ValueHolder {
    /**
     * 获取持有的值。
     *
     * @return 持有的值。
     */
    int getValue();
}
