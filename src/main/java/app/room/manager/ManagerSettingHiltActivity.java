package app.room.manager;

import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.common.ui.BaseActivity;
import app.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ManagerSettingHiltActivity<VB extends f2.a_2, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements xk.b_2 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Registered in the constructor so the listener exists before any context becomes available.
     */
    public ManagerSettingHiltActivity() {
        addOnContextAvailableListener(new ManagerSettingInjectListener(this));
    }

    @Override
    public final Object b() {
        // Volatile field plus a second check under the lock: one ActivityComponentManager at most,
        // and all callers share its component.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vk.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
