/*
 * Hilt plumbing and a fixed start-up sequence for an activity. The component manager is made once
 * under a lock, and injection runs once when the context becomes available. View models come from
 * Hilt's factory wrapped around the default one. The loading dialog is made on first use and
 * released in onDestroy if it was ever made.
 */
package ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.mine.ui.guild.MyGuildActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of my guild (MyGuildActivity), with its Hilt injection (a subclass with its own injector overrides inject):
 * shows the binding that createBinding() makes, then bindView, initData, observeViewModel and loadData run in that
 * order. getLoadingView is the screen's loading dialog, made on first use.
 */
public abstract class BaseBindingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * This field is volatile so that the unlocked null check in componentManager() sees a manager
     * another thread finished building.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject against running more than once for this instance.
     */
    private boolean injected = false;
    private ViewBinding mBinding;
    private LoadingWeakReference loadingView;

    public BaseBindingActivity() {
        super();
        // The context-available callback fires during super.onCreate, so injected fields are set
        // before createBinding and the later steps run.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public abstract ViewBinding createBinding();

    public abstract void bindView(ViewBinding binding);

    public abstract void initData();

    public abstract void observeViewModel();

    public abstract void loadData();

    /**
     * Returns null until onCreate has made the binding.
     */
    public final ViewBinding getMBinding() {
        return mBinding;
    }

    public final LoadingWeakReference getLoadingView() {
        // The dialog is made on the first call only; later calls return the same reference.
        if (loadingView == null) {
            loadingView = LoadingViewKt.loadingDialog(this);
        }
        return loadingView;
    }

    public final LoadingWeakReference getLoadingDialog() {
        return getLoadingView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = createBinding();
        setContentView(mBinding.getRoot());
        bindView(mBinding);
        initData();
        observeViewModel();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a dialog that was ever requested is released; otherwise there is nothing to tear
        // down.
        if (loadingView != null) {
            loadingView.onDestroy();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the lock is taken only while no manager exists yet.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag is set before the injector call, so a nested or repeated call does nothing.
        if (!injected) {
            injected = true;
            ((MyGuildActivity_GeneratedInjector) generatedComponent())
                    .injectMyGuildActivity(UnsafeCasts.<MyGuildActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's default factory is passed in for Hilt's factory to wrap.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
