/*
 * Gives a view-binding fragment Hilt support written out by hand. generatedComponent builds one
 * FragmentComponentManager on first use, and getContext and onGetLayoutInflater hand out a
 * FragmentContextWrapper. The default view-model factory is routed through Hilt's fragment
 * factory. Both onAttach overloads call ensureContextWrapper first, then inject at most once by
 * casting the component to FragmentInjector and this to DecorationFragment. The injected flag and
 * contextWrapper are the state these calls share.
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

public abstract class BaseHiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created only inside generatedComponent; volatile so the unlocked null check sees a fully
     * built manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until ensureContextWrapper runs, then kept; onAttach(Activity) compares the activity
     * behind it with each new host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean hiltEnabled;
    /**
     * Set before the injector call, so a second onAttach from either overload skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is null, and the inner
        // check stops two threads from each creating one.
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
        // With no host context and the flag false, null is returned; otherwise callers get the
        // wrapper, never the raw host context.
        if (super.getContext() == null && !this.hiltEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DecorationFragment's FactoryProvider ends up here, because the fragment is its own
        // ViewModelStoreOwner.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        // A first attach, with no wrapper yet, passes; a later attach passes only if the wrapper's
        // activity is the same object as the new one.
        if (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        // Fails with this message when the check is false, before any injection runs.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Injection target must be a DecorationFragment
            DecorationFragment fragment = (DecorationFragment) this;
            injector.injectDecorationFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through getLayoutInflater, such as the binding in
        // DecorationFragment.createVB, get the Hilt fragment context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Both values come from super.getContext(); calling the overridden getContext here
            // would re-enter this method while contextWrapper is still null and recurse without
            // end.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same injection path as the Activity overload, without the same-activity check.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            DecorationFragment fragment = (DecorationFragment) this;
            injector.injectDecorationFragment();
        }
    }
}
