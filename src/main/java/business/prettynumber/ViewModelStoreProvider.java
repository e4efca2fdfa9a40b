package business.prettynumber;

import androidx.fragment.app.f1_2;

/**
 * Returns the view model store of the owner taken from the lazy value, so view models live there.
 */
public final class ViewModelStoreProvider extends mm.l_2 implements lm.a_2 {
    public final zl.d_2 viewModelLazy;

    public ViewModelStoreProvider(zl.d_2 lazy) {
        super(0);
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return f1_2.a(this.viewModelLazy).getViewModelStore();
    }
}
