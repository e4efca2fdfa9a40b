package decoration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.square.TransitionHelper;
import app.ui3.BaseTabFragment;
import app.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BaseHiltFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseTabFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public boolean injected = false;

    /**
     * Double-checked locking on the volatile componentManager means only one manager is ever
     * created, even when threads race, and every caller gets the same component.
     */
    @Override
    public final Object b() {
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
        // Returns null only while there is no base context and none was found ready when the
        // wrapper was built. Otherwise it always returns the Hilt wrapper, never the plain base
        // context.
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
        // A fragment attached again to a different activity would keep a wrapper for the old one,
        // so this check rejects that case.
        TransitionHelper.checkCondition(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag makes injection run once, even when both onAttach overloads are
        // called.
        if (!this.injected) {
            this.injected = true;
            DialogInjector injector = (DialogInjector) b();
            ComposeFragment fragment = (ComposeFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the fragment wrapper as their context, not the activity context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The wrapper is built only once, so contextReady reflects only the first base context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DialogInjector injector = (DialogInjector) b();
            ComposeFragment fragment = (ComposeFragment) this;
            injector.inject();
        }
    }
}
