/*
 * Base activity whose constructor registers HiltInjectListener. On the first context callback,
 * that listener sets injected and injects through generatedComponent, so a subclass must be a
 * SettingLoginPasswordActivity to pass the listener's cast. The component manager is built lazily,
 * once, and the default ViewModel factory is replaced by Hilt's activity factory wrapping the
 * inherited one.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.common.ui.BaseActivity;
import app.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

/**
 * Same lazy component setup as HiltLogoffAccountActivity, but injection goes through
 * HiltInjectListener and LoginPasswordInjector.
 */
public abstract class HiltPasswordActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by HiltInjectListener so injection runs at most once per instance.
     */
    public boolean injected = false;

    public HiltPasswordActivity() {
        addOnContextAvailableListener(new HiltInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock is taken only while the manager is still null; the second check inside it
            // stops a racing thread from creating a second manager.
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
