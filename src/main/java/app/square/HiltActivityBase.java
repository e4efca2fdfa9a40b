package app.square;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.star.cosmo.common.ui.BaseActivity;
import app.viewmodel.BaseViewModel;

/**
 * Base activity that builds its Hilt component lazily. It injects itself through
 * InjectOnContextListener when the context first becomes available.
 */
public abstract class HiltActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public HiltActivityBase() {
        super();
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so fields are injected during super.onCreate, before
        // subclass code that follows that call.
        this.addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field publishes the built manager, and the lock
        // ensures only one is created under concurrent calls.
        if (this.componentManager == null) {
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
        // Wraps the default factory so Hilt can create its ViewModels, with the default factory as
        // fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
