/*
 * Base activity that supplies a Hilt component and Hilt's default ViewModel factory. The
 * constructor registers ActivityInjectListener, which checks the injected flag and calls
 * generatedComponent when the context becomes available, so injection happens once per instance.
 */
package app.relation;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.ui.BaseActivity;
import app.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt 注入的基础 Activity。
 *
 * 懒加载组件管理器，并通过 Hilt 提供默认的 ViewModel 工厂。
 */
public abstract class HiltBaseActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * volatile, so the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock on every call.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock, so two threads that both pass the first check
                // still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can create injected view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltBaseActivity() {
        this.addOnContextAvailableListener(new ActivityInjectListener(this));
    }
}
