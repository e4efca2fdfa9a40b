/*
 * Base fragment that adds Hilt support. It wraps the fragment's context in a Hilt context wrapper,
 * builds a fragment component lazily, and injects on the first attach. getContext and both
 * onAttach overloads go through ensureContextWrapper, so callers receive the wrapper rather than
 * the raw host context, and onGetLayoutInflater gives inflated views a wrapper-based context. The
 * injected flag limits injection to once per instance, and the Activity attach path rejects an
 * attach to a different activity.
 */
package app.gift.wall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.common.ui.BaseFragment;
import app.viewmodel.BaseViewModel;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

public abstract class HiltFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextReady = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextReady is false; when
        // contextReady is true, the existing wrapper is still returned after detach.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper as its context, so views inflated for this
        // fragment see that wrapper.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is created only once. contextReady stores the FragmentGetContextFix flag for
        // the host context, and getContext checks it above.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activity base: the volatile field and componentLock
        // give a single manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must point to this same activity; otherwise
        // checkState throws an IllegalStateException with the message below.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The flag is set first so the other onAttach overload, or a repeat attach, skips
            // injection; the cast below requires the instance to be a GiftWallFragment.
            InitCallback callback = (InitCallback) generatedComponent();
            GiftWallFragment fragment = (GiftWallFragment) this;
            callback.onFragmentInjected();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one skips the same-activity check and only ensures
        // the wrapper and the one-time injection.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            InitCallback callback = (InitCallback) generatedComponent();
            GiftWallFragment fragment = (GiftWallFragment) this;
            callback.onFragmentInjected();
        }
    }
}
