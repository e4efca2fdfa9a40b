/*
 * Base activity that adds ActivityContextListener in its constructor, so Hilt injection runs when
 * a context first becomes available. That listener injects the activity as a GuildDataActivity.
 * The component manager is created on the first generatedComponent call, and Hilt's activity
 * factory wraps the default view model factory.
 */
package app.guild.ui;

import com.star.cosmo.common.ui.BaseActivity;
import app.viewmodel.BaseViewModel;

public abstract class HiltGuildMessageActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * ActivityContextListener sets this to true before injecting, so later context callbacks skip
     * injection.
     */
    public boolean injected = false;

    public HiltGuildMessageActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock make the lazy creation yield a single manager under
        // concurrent first calls.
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
