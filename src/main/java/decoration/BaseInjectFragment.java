/*
 * Supplies Hilt support to a view-binding fragment. One FragmentComponentManager is created lazily
 * under a lock. getContext and the layout inflater expose a FragmentContextWrapper, and view
 * models come from Hilt's fragment factory. On attach the wrapper is ensured first, then the
 * component is cast to FragmentInjectorTwo and injectFragment is called once, guarded by the
 * injected flag.
 */
package decoration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.ui.BaseFragment;
import app.viewmodel.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseInjectFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the first, unlocked null check in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once by ensureContextWrapper; onAttach(Activity) checks that later hosts belong to
     * the same activity as this wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Assigned together with contextWrapper; getContext uses it to decide whether a missing host
     * context yields null or the wrapper.
     */
    public boolean hiltEnabled;
    /**
     * Flipped to true before the injector is called, so repeated attaches do not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two racing threads from each creating a
        // manager.
        if (this.componentManager == null) {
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
        // Example: before attach, super.getContext() is null, and with the flag false the method
        // returns null instead of building a wrapper.
        if (super.getContext() == null && !this.hiltEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so view models requested from this fragment go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        // Passes on the first attach or when the wrapper's activity is the same object as the new
        // host activity; otherwise the state check below fails.
        if (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        // Throws with this message before any wrapper or injection work when the activities
        // differ.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjectorTwo injector = (FragmentInjectorTwo) generatedComponent();
            // Injection target must be an InjectedFragment
            InjectedFragment fragment = (InjectedFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper around it, so inflated views see the Hilt context
        // rather than the plain host.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() is used because the overridden getContext calls back into this
            // method and would recurse while contextWrapper is null.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Follows the same order as the Activity overload, wrapper then one-time injection, but
        // skips the same-activity check.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjectorTwo injector = (FragmentInjectorTwo) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.injectFragment();
        }
    }
}
