/*
 * Abstract fragment base that layers Hilt component access onto BaseFragment. The
 * FragmentComponentManager is created on first use of generatedComponent and reused afterwards. On
 * the first onAttach, through either overload, the component is cast to Clearable and clear is
 * called, guarded by the injected flag. A context wrapper from ensureContextWrapper is what
 * getContext returns and what inflated views receive, and the default view model factory is Hilt's
 * wrapper around the inherited one.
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

public abstract class HiltBaseFragmentC<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Created lazily from the base context and kept for the fragment's lifetime; getContext and
     * onAttach both route through ensureContextWrapper to reach it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under componentLock, so at most one FragmentComponentManager is
                // built even when threads race to this point.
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
        // Throws IllegalStateException when an existing wrapper belongs to another activity, i.e.
        // the same fragment instance is being attached to a second host.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Clearable component = (Clearable) generatedComponent();
            RelationshipFragment fragment = (RelationshipFragment) this;
            component.clear();
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The first attach calls clear on the component once; the cast of this to
        // RelationshipFragment throws for any other subclass.
        if (!injected) {
            injected = true;
            Clearable component = (Clearable) generatedComponent();
            RelationshipFragment fragment = (RelationshipFragment) this;
            component.clear();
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
        // The inflater from BaseFragment is cloned with a Hilt wrapper around its own context, so
        // inflated views see that wrapper as their context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
