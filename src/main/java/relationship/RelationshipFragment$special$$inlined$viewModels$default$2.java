package relationship;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Casts the produced owner to ViewModelStoreOwner. A result that is not an owner throws
 * ClassCastException.
 */
public final class RelationshipFragment$special$$inlined$viewModels$default$2 extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public RelationshipFragment$special$$inlined$viewModels$default$2(RelationshipFragment$special$$inlined$viewModels$default$1 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
