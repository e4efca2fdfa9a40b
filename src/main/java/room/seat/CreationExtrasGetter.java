/*
 * Supplies ViewModel creation extras from the owner held in a shared lazy value. If that owner
 * offers default extras, they are returned; otherwise the empty extras instance is used. Each call
 * forces the lazy value.
 */
package room.seat;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
