/*
 * Hilt base activity like HiltBaseActivity, except that its constructor registers a
 * LoginInjectionListener, which takes the generated component and injects the activity as a
 * LoginActivity. generatedComponent lazily builds a single ActivityComponentManager per activity,
 * and the default ViewModel factory is wrapped so Hilt can supply view models.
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
 * HiltBaseVmActivity
 *
 * 提供基于Hilt的依赖注入支持的基类。
 *
 * 工作原理：
 * - 通过addOnContextAvailableListener注册上下文监听器，在Activity上下文可用时触发依赖注入;
 * - generatedComponent方法获取由Hilt生成的组件实例;
 * - injected标志位确保依赖注入只执行一次;
 * - 通过CompletionCallback接口回调注入完成
 */

public abstract class HiltBaseVmActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    
    // 注入完成标志位，确保依赖注入只执行一次
    public boolean injected = false;


    public HiltBaseVmActivity() {
        // 注册上下文监听器，在Activity上下文可用时触发依赖注入
        addOnContextAvailableListener(new LoginInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the volatile field keeps that
        // unlocked read from seeing a half-built object.
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked inside the lock so two threads racing past the first check still
                // create one manager only.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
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
