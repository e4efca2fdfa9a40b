package business.prettynumber;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creation extras for the ViewModel. They come from the owner's defaults when it has a default
 * factory.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy storeOwner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.storeOwner = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.storeOwner.getValue());
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        // An owner without a default factory gets empty extras.
        return CreationExtras.Empty.INSTANCE;
    }
}
