/*
 * Base activity that hooks itself into Hilt injection. The constructor registers a
 * ContextInjectListener, which asks generatedComponent() for the activity component the first time
 * a context is available and then injects. The component manager is built lazily once and reused.
 * The default ViewModel factory is wrapped by the Hilt activity factory, with the superclass
 * factory passed in underneath.
 */
package app.noble.ui;

import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.common.ui.BaseActivity;
import app.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * volatile is required by the double-checked locking in generatedComponent(), so other threads never see a
     * partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor shared by every thread that builds componentManager.
     */
    public final Object lock = new Object();
    /**
     * Set by ContextInjectListener before injecting, so later context callbacks skip injection.
     */
    public boolean injected = false;

    public BaseHiltActivity() {
        // Registered in the constructor so the listener is in place before the context first
        // becomes available.
        addOnContextAvailableListener(new ContextInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Checked again under the lock because another thread may have built the manager
                // while this one waited.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels are created by the Hilt factory, which falls back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
