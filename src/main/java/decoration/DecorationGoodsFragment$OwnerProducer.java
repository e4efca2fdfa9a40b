/*
 * Casts the value of the wrapped FragmentProducer to ViewModelStoreOwner. The fragment wraps this
 * in one lazy that StoreProducer, ExtrasProducer and FactoryProducer all share.
 */
package decoration;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DecorationGoodsFragment$OwnerProducer extends Lambda implements Function0 {
    public final Function0 producer;

    public DecorationGoodsFragment$OwnerProducer(DecorationGoodsFragment$FragmentProducer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
