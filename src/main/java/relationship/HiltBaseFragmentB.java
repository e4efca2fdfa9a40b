/*
 * Abstract fragment base that adds Hilt component handling to BaseFragment. generatedComponent
 * lazily builds a FragmentComponentManager under componentLock. The first onAttach, through either
 * overload, casts that component to Refreshable2 and calls refresh11 with this fragment cast to
 * RefreshTabFragment, and the injected flag prevents a repeat. getContext and the cloned layout
 * inflater both carry a Hilt context wrapper that ensureContextWrapper creates once. View models
 * from the default factory go through Hilt's fragment factory, which wraps the inherited one.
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

public abstract class HiltBaseFragmentB<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Assigned together with contextWrapper in ensureContextWrapper, from the
     * FragmentGetContextFix flag read on the base context.
     */
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second null check under the lock mean only one manager is
        // created, even when two threads arrive here together.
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
        // Worked example: after detach super.getContext() is null; with hasHiltContext false this
        // returns null, and with it true the wrapper built earlier is still returned.
        if (super.getContext() == null && !hasHiltContext) { // Detached: nothing to wrap
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited default factory is passed in, and Hilt's factory wraps it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        // Reached from both overloads; injected is set before the call, so a later attach skips
        // injection even if the first attempt threw.
        if (!injected) {
            injected = true;
            Refreshable2 component = (Refreshable2) generatedComponent();
            RefreshTabFragment fragment = (RefreshTabFragment) this;
            component.refresh11(fragment);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Refreshable2 component = (Refreshable2) generatedComponent();
            RefreshTabFragment fragment = (RefreshTabFragment) this;
            component.refresh11(fragment);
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
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
