/*
 * Base activity that hooks Hilt into the settings screen. The constructor registers a listener
 * that injects once the context is available, the component manager is built lazily on first
 * request, and view models come from a Hilt factory that wraps the default one.
 */
package app.room.manager;

import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.common.ui.BaseActivity;
import app.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ManagerSettingHiltActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked null test in generatedComponent sees a manager built on
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ManagerSettingHiltActivity() {
        addOnContextAvailableListener(new ManagerSettingInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
