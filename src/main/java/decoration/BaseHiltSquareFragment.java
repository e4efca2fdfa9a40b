/*
 * Base fragment that wires Hilt into the gift screen. It wraps the host context in a
 * FragmentContextWrapper once and builds the FragmentComponentManager lazily with double-checked
 * locking. Injection runs the first time either onAttach overload is called, and view inflation
 * gets the same wrapped context. As a result, getContext and the layout inflater both hand out the
 * wrapper rather than the raw host context.
 */
package decoration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.star.cosmo.common.ui.BaseFragment;
import app.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltSquareFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked null test in generatedComponent sees a manager built on
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from Hilt's get-context flag; when true, getContext keeps returning the wrapper even
     * after the fragment has lost its context.
     */
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, or after detach when contextReady is false, this returns null rather than
        // a wrapper around a null context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper tied to a different activity means the fragment was reattached to a new host;
        // in that case this throws an IllegalStateException with the message shown.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection requires the component to be an ActionCallback and this fragment to be a
        // MyGiftFragment; otherwise a ClassCastException is thrown.
        if (!this.injected) {
            this.injected = true;
            ActionCallback injector = (ActionCallback) generatedComponent();
            MyGiftFragment fragment = (MyGiftFragment) this;
            injector.execute();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is created only once, so it keeps the first context it saw.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ActionCallback injector = (ActionCallback) generatedComponent();
            MyGiftFragment fragment = (MyGiftFragment) this;
            injector.execute();
        }
    }
}
