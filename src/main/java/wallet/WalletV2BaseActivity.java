/*
 * Abstract base for WalletActivityV2. It ties the activity into Hilt and fixes the order in which
 * the screen is set up. Injection runs once, when the context becomes available, through a
 * component manager that is created lazily under a lock. onCreate inflates the binding, shows its
 * root and then calls the four hooks in order. onDestroy releases the loading dialog, if one was
 * made, and drops everything still queued on the handler.
 */
package wallet;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.wallet.ui.WalletActivityV2;
import com.star.cosmo.wallet.ui.WalletActivityV2_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the offers wallet screen (WalletActivityV2), with its Hilt injection: shows the binding
 * that inflateBinding() makes, then initView, initData, initEvents and loadData run in that order.
 * getLoading is the screen's loading dialog, getHandler posts to the main thread.
 */
public abstract class WalletV2BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the unlocked null check in componentManager see a manager that another thread
     * has just published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so the injector runs at most once per activity instance.
     */
    private boolean injected = false;
    /**
     * Null until onCreate assigns it, so getMBinding returns null when called before that point.
     */
    private ViewBinding mBinding;
    /**
     * Made only on the first getLoading call, so onDestroy has to check it for null.
     */
    private LoadingWeakReference loading;
    /**
     * Bound to the main looper; onDestroy clears its queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WalletV2BaseActivity() {
        super();
        // This listener fires when the context becomes available, which is before onCreate, so
        // injected fields are set by the time the hooks run.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public abstract ViewBinding inflateBinding();

    public abstract void initView(ViewBinding binding);

    public abstract void initData();

    public abstract void initEvents();

    public abstract void loadData();

    public final ViewBinding getMBinding() {
        return mBinding;
    }

    /**
     * For example, a screen that never asks for the loading dialog never creates one, and
     * onDestroy then skips it.
     */
    public final LoadingWeakReference getLoading() {
        if (loading == null) {
            loading = LoadingViewKt.loadingDialog(this);
        }
        return loading;
    }

    public final Handler getHandler() {
        return handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding is set before any hook runs, so initView and the later hooks can rely on
        // getMBinding.
        mBinding = inflateBinding();
        setContentView(mBinding.getRoot());
        // initView gets the same binding that was just set as the content view.
        initView(mBinding);
        initData();
        initEvents();
        loadData();
    }

    @Override
    protected void onDestroy() {
        if (loading != null) {
            // Releases the loading dialog's reference before the activity goes away.
            loading.onDestroy();
        }
        // A null token removes every pending callback and message, so nothing posted through
        // getHandler runs after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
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
        if (!injected) {
            // The flag is set before injecting, so a repeated context callback cannot inject a
            // second time.
            injected = true;
            ((WalletActivityV2_GeneratedInjector) generatedComponent()).injectWalletActivityV2(UnsafeCasts.<WalletActivityV2>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so view models of this screen can take
        // injected arguments.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
