/*
 * Sets up Hilt injection for the interaction message screen. The constructor registers a context
 * listener that injects the subclass. componentManager builds the Hilt manager lazily, and
 * generatedComponent and inject both go through it. onCreate then runs the subclass hooks on the
 * binding.
 */
package message.interaction;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.message.ui.interaction.InteractionMessageActivity;
import com.star.cosmo.message.ui.interaction.InteractionMessageActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the interaction message screen, with its Hilt injection: shows the binding that
 * inflateBinding() makes, then setupViews, observeData and checkUnreadMessages run in that order.
 */
public abstract class BaseMessageActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager never sees a half-built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures the subclass is injected at most once per instance, even if the context listener
     * fires again.
     */
    private boolean injected = false;
    /**
     * Stays null until onCreate assigns it, so getMBinding returns null before then.
     */
    private ViewBinding mBinding;

    public BaseMessageActivity() {
        super();
        // The listener fires inside super.onCreate, so injected fields are ready before setupViews
        // and the other hooks run.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public abstract ViewBinding inflateBinding();

    public abstract void setupViews(ViewBinding binding);

    public abstract void observeData();

    public abstract void checkUnreadMessages();

    public final ViewBinding getMBinding() {
        return mBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = inflateBinding();
        // The binding must exist before its root can become the content view.
        setContentView(mBinding.getRoot());
        setupViews(mBinding);
        // Observers are attached before checkUnreadMessages, so its result has a receiver when it
        // arrives.
        observeData();
        checkUnreadMessages();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: only the first caller pays for the lock, and only one manager is
        // ever created.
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
            ((InteractionMessageActivity_GeneratedInjector) generatedComponent())
                    .injectInteractionMessageActivity(UnsafeCasts.<InteractionMessageActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models with Hilt bindings can be built, while
        // others fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
