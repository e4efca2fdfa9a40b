/*
 * Wraps a Function0 and casts its result to ViewModelStoreOwner. A result that is not one throws
 * ClassCastException when the owner lazy is first read.
 */
package relationship;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactStoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public ContactStoreOwnerSupplier(ContactFragmentSupplier supplier) {
        super(0);
        this.supplier = supplier;
    }

    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
