/*
 * Abstract activity base that adds Hilt component handling to BaseActivity. The constructor
 * registers a VisitorsActivityListener, which runs the one-time component call once a context
 * becomes available. generatedComponent creates the ActivityComponentManager lazily with
 * double-checked locking, and view models use Hilt's factory wrapped around the inherited default.
 */
package relationship;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.viewmodel.BaseViewModel;
import com.star.cosmo.common.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltVisitorsActivityBase<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Checked and set by VisitorsActivityListener, so its component call runs at most once per
     * activity instance.
     */
    public boolean injected = false;

    public HiltVisitorsActivityBase() {
        super();
        addOnContextAvailableListener(new VisitorsActivityListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
