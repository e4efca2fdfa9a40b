/*
 * Turns the owner producer's result into a ViewModelStoreOwner for the shared owner Lazy.
 */
package relationship;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RelationshipStoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public RelationshipStoreOwnerSupplier(RelationshipFragmentSupplier ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
