/*
 * Base activity that adds Hilt support to BaseActivity. The constructor registers a
 * HiltBaseInjectionListener to run once the context is available. generatedComponent lazily
 * creates the ActivityComponentManager that the injector comes from. The default ViewModel factory
 * is wrapped so Hilt can supply view models.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.ui.BaseActivity;
import app.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * HiltBaseActivity
 *
 * 在 BaseActivity 的基础上支持 Hilt 注入。
 *
 * 说明：
 * - addOnContextAvailableListener注册上下文创建后的注入回调
 * - generatedComponent方法获取由Hilt生成的组件实例
 * - 通过volatile和synchronized实现线程安全的Component实例获取
 */

public abstract class HiltBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    
    // 注入完成标志位，确保注入操作只执行一次
    public boolean injected = false;

    public HiltBaseActivity() {
        // 注册上下文监听器，在Activity上下文可用时触发依赖注入
        addOnContextAvailableListener(new HiltBaseInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock because another thread may have created the manager
                // between the first check and taking the lock.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Every call after the first reuses the same manager and returns its component.
        return componentManager.generatedComponent();
    }

    /**
     * 对默认的ViewModel提供者工厂进行包装，以添加Hilt支持。
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
