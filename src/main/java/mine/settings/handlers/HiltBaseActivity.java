/*
 * Base activity that wires in Hilt. The constructor registers an ActivityInjectionListener so that
 * injection runs once the context is available. generatedComponent lazily creates one
 * ActivityComponentManager per activity and returns its component. The default ViewModel factory
 * is wrapped with Hilt's activity factory. The listener reads and sets the injected flag.
 */
package mine.settings.handlers;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.ui.BaseActivity;
import app.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation publishes a fully built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * ActivityInjectionListener sets this to true so injection happens only once.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        // 添加上下文可用监听器
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // 双重检测单例
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Only the first call creates the manager; each later call reuses it.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // 包装默认ViewModel工厂
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
