/*
 * Produces the view model owner by invoking the wrapped producer and casting its result to
 * ViewModelStoreOwner; the cast throws ClassCastException otherwise.
 */
package app.relation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.home.OwnerFragmentProvider;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    public ViewModelStoreOwnerProvider(OwnerFragmentProvider ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
