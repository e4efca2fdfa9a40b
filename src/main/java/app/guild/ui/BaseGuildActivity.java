/*
 * Base activity that sets up Hilt field injection and a fixed startup order for the guild square
 * screen. A context-available listener registered in the constructor runs injection inside
 * super.onCreate, before createBinding. Injection casts the Hilt component to
 * GuildSqaureActivity's generated injector, so the concrete subclass must be that activity.
 * onCreate then shows the binding's root and calls the four abstract hooks. The component manager
 * is created lazily under double-checked locking and also backs the default ViewModel factory.
 */
package app.guild.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the guild square (GuildSqaureActivity), with its Hilt injection: shows the binding that createBinding()
 * makes, then initView, initData, observeData and loadData run in that order.
 */
public abstract class BaseGuildActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so the unlocked first read in componentManager sees a fully built manager
     * that another thread created.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so the component is asked to inject this instance at most once even if
     * the listener fires again.
     */
    private boolean injected = false;
    private ViewBinding mBinding;

    public BaseGuildActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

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
        super.onCreate(savedInstanceState);
        // The content view must exist before initView uses the binding, and observeData runs
        // before loadData so its observers exist when loading starts.
        mBinding = createBinding();
        setContentView(mBinding.getRoot());
        initView(mBinding);
        initData();
        observeData();
        loadData();
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
            injected = true;
            ((GuildSqaureActivity_GeneratedInjector) generatedComponent())
                    .injectGuildSqaureActivity(UnsafeCasts.<GuildSqaureActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
