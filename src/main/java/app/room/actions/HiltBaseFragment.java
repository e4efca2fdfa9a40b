/*
 * Base fragment that wires Hilt injection into a view-binding fragment. generatedComponent lazily
 * builds the fragment component manager under a lock. onAttach wraps the host context in Hilt's
 * fragment context wrapper and injects the fragment once per instance through that component.
 * getContext and onGetLayoutInflater hand out the wrapped context so views and view models can
 * resolve Hilt bindings.
 */
package app.room.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import com.star.cosmo.common.ui.BaseFragment;
import app.viewmodel.BaseViewModel;

public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set when the wrapper is built, from whether Hilt's fragment getContext fix is disabled;
     * getContext reads it.
     */
    public boolean componentReady;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Guards injection so that when both onAttach overloads run for one attach, injection still
     * happens only once.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking on the volatile field, so concurrent callers create only one
            // component manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, such as after detach, null is returned unless the flag recorded at
        // attach is true, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !this.componentReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails if the fragment is attached again to an activity other than the one its wrapper
        // was built for, as happens when a retained fragment moves to a new activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // 首次附加时注入依赖
        if (!this.injected) {
            this.injected = true;
            // The component must implement OpenBoxCoroutine and this instance must be a
            // RoomBaseFragment, or these casts throw ClassCastException.
            OpenBoxCoroutine injector = (OpenBoxCoroutine) generatedComponent();
            RoomBaseFragment fragment = (RoomBaseFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            OpenBoxCoroutine injector = (OpenBoxCoroutine) generatedComponent();
            RoomBaseFragment fragment = (RoomBaseFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper so views inflated here can receive
        // fragment-scoped injections.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
