/*
 * Base activity that wires in Hilt. The constructor registers a context listener that injects the
 * activity once, generatedComponent builds at most one component manager per activity, and view
 * models come from Hilt's activity factory wrapped around the default one.
 */
package app.hilt;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.star.cosmo.common.ui.BaseActivity;

import app.viewmodel.BaseViewModel;

public abstract class BaseInjectActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    /**
     * Marked volatile so the unlocked null check in generatedComponent sees a manager that another
     * thread has already set.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check avoids the lock once the manager exists, and the
        // second check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories
            .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
