/*
 * Abstract fragment base that wires Hilt injection into the BaseFragment lifecycle.
 * generatedComponent builds a FragmentComponentManager lazily under a lock. On the first onAttach,
 * whichever overload runs, the component is cast to Refreshable and
 * refresh12AttentionFragmentBinding is called with this fragment, and the injected flag keeps this
 * to one call. getContext and onGetLayoutInflater hand out a Hilt context wrapper, and the default
 * view model factory is Hilt's wrapper around the inherited one. Subclasses must be
 * AttentionFragment, or the cast in onAttach throws.
 */
package relationship;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import com.star.cosmo.common.ui.BaseFragment;
import app.viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragmentA<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Built once by ensureContextWrapper from the base context and then reused; getContext returns
     * it in place of the host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check under componentLock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasHiltContext) { // Detached: nothing to wrap
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity, which
        // happens when one fragment instance is attached to a second host.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        // Both onAttach overloads carry this block, and the flag keeps injection to a single call
        // per instance, whichever overload runs first.
        if (!injected) {
            injected = true;
            Refreshable component = (Refreshable) generatedComponent();
            AttentionFragment fragment = (AttentionFragment) this;
            component.refresh12AttentionFragmentBinding(fragment);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Refreshable component = (Refreshable) generatedComponent();
            AttentionFragment fragment = (AttentionFragment) this;
            component.refresh12AttentionFragmentBinding(fragment);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get the Hilt wrapper, built from the
        // inflater's own context, as their context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
