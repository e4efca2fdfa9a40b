/*
 * Lazy initializer that calls the wrapped producer and casts its result to ViewModelStoreOwner. A
 * producer that returns anything else fails with a ClassCastException.
 */
package room.seat;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 producer;

    public ViewModelStoreProducer(FragmentProducer fragmentProducer) {
        super(0);
        this.producer = fragmentProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
