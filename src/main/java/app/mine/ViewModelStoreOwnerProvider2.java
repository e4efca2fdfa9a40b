/*
 * Produces the ViewModelStoreOwner for an owner Lazy by invoking the wrapped FragmentProvider2 and
 * casting its result; a result that is not a ViewModelStoreOwner makes the cast throw.
 */
package app.mine;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider2 extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider2(final FragmentProvider2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
