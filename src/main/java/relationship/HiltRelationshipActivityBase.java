/*
 * Abstract activity base that adds Hilt component handling to BaseActivity. The constructor
 * registers a RelationshipActivityListener, which does the one-time injection once a context
 * becomes available. generatedComponent builds the ActivityComponentManager lazily under
 * componentLock, and the default view model factory is Hilt's wrapper around the inherited one.
 */
package relationship;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.viewmodel.BaseViewModel;
import com.star.cosmo.common.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltRelationshipActivityBase<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set by RelationshipActivityListener, so injection happens at most once per activity
     * instance.
     */
    public boolean injected = false;

    public HiltRelationshipActivityBase() {
        super();
        addOnContextAvailableListener(new RelationshipActivityListener(this));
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
