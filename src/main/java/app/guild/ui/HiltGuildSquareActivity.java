/*
 * Extends AppCompatActivity directly rather than BaseActivity, so it manages its own binding:
 * onCreate sets mBinding and getMBinding reads it back. The component manager is created lazily
 * under a lock, HiltMessageContextListener is added in the constructor to trigger injection, and
 * the default view model factory is wrapped by Hilt's activity factory.
 */
package app.guild.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.viewmodel.BaseViewModel;

/**
 * Activity base that builds its Hilt component on first use. Its context listener requires the
 * subclass to be a GuildMessageActivity. Shows the binding that createBinding() makes, then initView,
 * initData, observeData and loadData run in that order (as BaseGuildActivity).
 */
public abstract class HiltGuildSquareActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Null until onCreate calls createBinding, so getMBinding returns null before then.
     */
    private ViewBinding mBinding;

    public abstract ViewBinding createBinding();

    public abstract void initView(ViewBinding binding);

    public abstract void initData();

    public abstract void observeData();

    public abstract void loadData();

    public final ViewBinding getMBinding() {
        return mBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ComponentActivity dispatches context-available listeners during super.onCreate, so
        // injected fields are set before createBinding and the init hooks run.
        super.onCreate(savedInstanceState);
        // createBinding must not return null, or getRoot on the next line throws
        // NullPointerException.
        mBinding = createBinding();
        setContentView(mBinding.getRoot());
        initView(mBinding);
        initData();
        observeData();
        loadData();
    }

    public HiltGuildSquareActivity() {
        // Registered in the constructor so the listener is in place before onCreate dispatches it.
        addOnContextAvailableListener(new HiltMessageContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
