/*
 * Abstract base for the real-name authentication screen that hosts Hilt injection itself. At
 * construction it registers a RealNameInjectListener, which injects members once when a context
 * first becomes available. The Hilt ActivityComponentManager is created lazily on first request,
 * and default view-model creation goes through Hilt's activity factory.
 */
package mine.settings.handlers;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.viewmodel.BaseViewModel;

public abstract class RealNameBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile together with componentLock makes the lazy creation below build at most one manager
     * across threads.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    /**
     * RealNameInjectListener sets this flag before it injects, so later context callbacks skip
     * injection.
     */
    public boolean injected = false;

    public RealNameBaseActivity() {
        addOnContextAvailableListener(new RealNameInjectListener(this));
    }

    // Lazily creates the Hilt component manager and returns its component
    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the parent factory, so view models Hilt does not know fall back to
        // BaseActivity's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
