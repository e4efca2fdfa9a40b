/*
 * Base activity that registers CreateGuildReadyListener in its constructor, so Hilt injection is
 * triggered once a context is available. The component manager is created on the first call to
 * generatedComponent, and the default view model factory is wrapped by Hilt's activity factory.
 */
package app.guild.ui;

import com.star.cosmo.common.ui.BaseActivity;
import app.viewmodel.BaseViewModel;

public abstract class HiltGuildActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltGuildActivity() {
        addOnContextAvailableListener(new CreateGuildReadyListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock let only one manager be created
        // even if threads race on the first call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
