/*
 * Base for the publish-poster screen. It maps BaseActivity's hooks to its own names and manages a
 * Hilt component. The constructor registers PublishPosterContextListener, so injection happens
 * once when a context first becomes available. generatedComponent builds one
 * ActivityComponentManager lazily under a lock. createVB, initObserve and initRequestData forward
 * to inflateBinding, observeViewModel and initData, and the ViewModel factory goes through Hilt.
 */
package app.square;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.common.ui.BaseActivity;
import app.viewmodel.BaseViewModel;

public abstract class HiltPublishPosterActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    /**
     * PublishPosterContextListener sets this flag to true before it injects, so injection runs
     * only once.
     */
    public boolean injected;

    public HiltPublishPosterActivityBase() {
        super();
        this.lock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new PublishPosterContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps the manager to a single instance without taking the lock on
        // every call.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /** The publish screen's hooks, run by BaseActivity in this order: binding, views, observers, data. */
    public abstract ViewBinding inflateBinding();

    public abstract void observeViewModel();

    public abstract void initData();

    /** Whether the screen draws under the status bar. */
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final VB createVB() {
        // The cast is unchecked, so a binding of the wrong type is not caught here but only later,
        // where it is used as VB.
        return (VB) inflateBinding();
    }

    @Override
    public final void initObserve() {
        observeViewModel();
    }

    @Override
    public final void initRequestData() {
        initData();
    }

    /**
     * Exposes the base class's binding and loading dialog under names that subclasses use.
     */
    public final VB getBinding() {
        return getMBinding();
    }

    public final LoadingWeakReference getLoadingDialog() {
        return getLoading();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
