/*
 * Abstract Hilt base for SquareFragment2. It builds a single FragmentComponentManager lazily under
 * a lock and hands out a Hilt FragmentContextWrapper from getContext and from a cloned layout
 * inflater. The ViewModel factory goes through Hilt. Injection happens once, from the first
 * onAttach overload that fires: it casts the component to SquareFragment2_GeneratedInjector and
 * injects this instance.
 */
package app.square;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import com.star.cosmo.common.ui.BaseFragment;
import app.viewmodel.BaseViewModel;

public abstract class SquareHiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built the first time it is needed and then kept, so every later getContext returns the same
     * wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the context seen when the
     * wrapper was built. getContext reads it when the fragment has no real context.
     */
    public boolean hiltContextReady;
    /**
     * Volatile, so the unlocked null check in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    /**
     * Set to true before injecting, so attaching again does not inject a second time.
     */
    public boolean injected;

    public SquareHiltFragment() {
        super();
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Does nothing once a wrapper exists, even if the real context has changed since then.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: concurrent first calls still create only one manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no real context and the flag false, it returns null rather than wrapping null.
        // Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        final String str = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        // Throws IllegalStateException if a wrapper already exists for a different activity, which
        // would mean the same fragment instance was reused with a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, str);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SquareFragment2_GeneratedInjector injector = (SquareFragment2_GeneratedInjector) this.generatedComponent();
            // Throws ClassCastException before injecting if this is not a SquareFragment2.
            SquareFragment2 squareFragment2 = (SquareFragment2) this;
            injector.injectSquareFragment2(squareFragment2);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater from = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes views inflated by this fragment use the Hilt wrapper as their context.
        return from.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(from, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, but without checking which activity the existing
        // wrapper belongs to.
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SquareFragment2_GeneratedInjector injector = (SquareFragment2_GeneratedInjector) this.generatedComponent();
            SquareFragment2 squareFragment2 = (SquareFragment2) this;
            injector.injectSquareFragment2(squareFragment2);
        }
    }
}
