/*
 * Base activity that adds a lazily built Hilt activity component to the binding-and-view-model
 * base activity. The constructor registers a ReportInjectListener, which injects members once the
 * context is available. View models obtained through the default factory go through Hilt's
 * activity factory.
 */
package app.ui3;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.star.cosmo.common.ui.BaseActivity;

public abstract class BaseVmActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    /**
     * volatile lets the double-checked creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public BaseVmActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ReportInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
