/*
 * Base fragment for the square screen that wires Hilt into attach, context and inflation. onAttach
 * creates a Hilt context wrapper and injects once through a SquareFragmentEntryPoint cast from the
 * lazily created component. getContext and onGetLayoutInflater return wrapped contexts so views
 * and lookups reach the fragment component, and the view model factory is wrapped by Hilt's
 * fragment factory.
 */
package app.guild.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import com.star.cosmo.common.ui.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltSquareFragment<VB extends androidx.viewbinding.ViewBinding, VM extends app.viewmodel.BaseViewModel> extends BaseFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created on the first initContextWrapper call and kept afterwards; getContext hands it out in
     * place of the raw context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Hilt's FragmentGetContextFix setting. If true, getContext still returns the wrapper once the
     * fragment has lost its base context.
     */
    public boolean disableGetContextFix;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lock-guarded lazy creation; the volatile field makes the new manager visible to other
        // threads after the lock is released.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null, and null is returned unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = contextWrapper;
        // A retained fragment attached to a new activity would still hold the old wrapper, so this
        // check throws instead.
        Preconditions.checkState(currentWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Guards against double injection when both onAttach overloads are invoked.
        if (!injected) {
            injected = true;
            // The component must implement SquareFragmentEntryPoint and this must be a
            // SquareFragment, or ClassCastException is thrown.
            SquareFragmentEntryPoint entryPoint = (SquareFragmentEntryPoint) generatedComponent();
            SquareFragment squareFragment = (SquareFragment) this;
            entryPoint.injectSquareFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with a Hilt wrapper lets views inflated by this fragment reach its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Builds the wrapper and reads the flag only on the first call.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Same one-time injection as the Activity overload, but without the check that the
        // activity is unchanged.
        if (!injected) {
            injected = true;
            SquareFragmentEntryPoint entryPoint = (SquareFragmentEntryPoint) generatedComponent();
            SquareFragment squareFragment = (SquareFragment) this;
            entryPoint.injectSquareFragment();
        }
    }
}
