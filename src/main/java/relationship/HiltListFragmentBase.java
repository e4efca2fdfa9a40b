/*
 * Abstract fragment base that gives RelationshipListFragment Hilt component access on top of
 * BaseFragment. generatedComponent lazily builds one FragmentComponentManager under componentLock.
 * The first onAttach, through either overload, casts the component to FragmentInjector and calls
 * injectFragment, and the injected flag prevents a second call. The context wrapper from
 * ensureContextWrapper is returned by getContext and used to clone the layout inflater, and the
 * default view model factory is Hilt's wrapper around the inherited one.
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

public abstract class HiltListFragmentBase<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM> implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper after the base context is gone; when
     * false, a detached fragment yields null.
     */
    public boolean hasHiltContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: later calls skip the lock, and the inner
        // check stops a second manager from being built.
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
        // Throws IllegalStateException if the wrapper was already built for a different activity,
        // so the same fragment instance cannot move to a new host.
        Preconditions.checkState(
                contextWrapper == null
                ||FragmentComponentManager.findActivity(contextWrapper)==activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            RelationshipListFragment fragment = (RelationshipListFragment) this;
            injector.injectFragment();
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both overloads run this block, so the flag is what limits injectFragment to one call;
        // the cast throws unless this is a RelationshipListFragment.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            RelationshipListFragment fragment = (RelationshipListFragment) this;
            injector.injectFragment();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only while contextWrapper is still null, so whichever caller comes first,
            // onAttach or getContext, fixes the base context the wrapper is built on.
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
