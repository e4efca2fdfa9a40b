/*
 * Base activity that lazily creates its Hilt component and injects its members once, when the
 * context becomes available, through an ActivityInjectListener registered in the constructor.
 * generatedComponent uses double-checked locking on lock with a volatile field, so only one
 * ActivityComponentManager is created. The default view model factory is wrapped by Hilt's
 * activity factory.
 */
package app.ui3;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class GeneratedComponentActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    /**
     * Set by ActivityInjectListener on its first run, so later context callbacks skip injection.
     */
    public boolean injected;

    public GeneratedComponentActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
