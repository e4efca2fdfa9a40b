package app.guild.ui;

import com.star.cosmo.common.ui.BaseActivity;
import app.viewmodel.BaseViewModel;

/**
 * Activity base that builds its Hilt component on first use. Its context listener requires the
 * subclass to be a GuildMessageActivity.
 */
public abstract class HiltGuildSquareActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltGuildSquareActivity() {
        // Registered at construction so injection happens before onCreate runs.
        addOnContextAvailableListener(new HiltMessageContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the manager visible across threads.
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
