/*
 * Gives a view-binding activity Hilt support: generatedComponent builds one
 * ActivityComponentManager on first use, and the default view-model factory is wrapped by Hilt's
 * activity factory. Injection is left to the ContextAvailableListener registered in the
 * constructor, which reads and sets the injected flag.
 */
package decoration;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.ui.BaseActivity;
import app.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseInjectActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Read and set by ContextAvailableListener so the component injects this activity only once.
     */
    public boolean injected = false;

    public BaseInjectActivity() {
        // Registered at construction, so injection runs as soon as ComponentActivity reports its
        // context available.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller under the lock creates the manager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
