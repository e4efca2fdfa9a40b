/*
 * Base activity for the profile-editing screen that owns its Hilt activity component. The
 * constructor registers EditProfileInjectListener to run when a context becomes available.
 * generatedComponent creates the component manager at most once through double-checked locking,
 * and getDefaultViewModelProviderFactory routes view model creation through Hilt's activity
 * factory.
 */
package mine.settings.handlers;

import androidx.lifecycle.ViewModelProvider;
import com.star.cosmo.common.ui.BaseActivity;
import app.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class EditProfileHiltBaseActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by EditProfileInjectListener so that injection happens only once per instance.
     * It is not volatile.
     */
    public boolean injected = false;

    public EditProfileHiltBaseActivity() {
        // The listener is registered in the constructor, so it is in place before any context
        // callback can fire.
        addOnContextAvailableListener(new EditProfileInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is handed to Hilt as its delegate rather than replaced.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
