/*
 * Reloads the gift screen's configs whenever it is invoked. The Boolean argument is unboxed and
 * then ignored, so true and false both trigger loadConfigs.
 */
package decoration;

public final class RefreshTrigger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final MyGiftFragment owner;

    public RefreshTrigger(MyGiftFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.owner.loadConfigs();
        return kotlin.Unit.INSTANCE;
    }
}
