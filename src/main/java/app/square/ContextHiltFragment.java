/*
 * Abstract base that connects a BaseFragment to Hilt by hand. It builds a single
 * FragmentComponentManager lazily under a lock. It wraps the host context in a Hilt
 * FragmentContextWrapper, which getContext and the layout inflater then hand out, and it sends the
 * default ViewModel factory through Hilt. Injection runs once, from whichever onAttach overload
 * fires first, and the injected flag guards it.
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

public abstract class ContextHiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built on first need from the fragment's real context and reused after that. It is null until
     * then.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled for the context seen when the
     * wrapper was built. getContext reads it to decide whether to return null when there is no
     * real context.
     */
    public boolean hiltContextReady;
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    /**
     * Set to true before injection runs, so a second onAttach call skips injecting.
     */
    public boolean injected;

    public ContextHiltFragment() {
        super();
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call builds the wrapper. Later calls keep it even if the real context
     * changes, which is why onAttach(Activity) checks the activity first.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: concurrent callers still create at most one manager, and later
        // calls skip the lock.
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
        // With no real context and the flag false, it returns null instead of wrapping a null
        // context. Otherwise it builds the wrapper if missing and returns it.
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
        // checkState throws IllegalStateException when a wrapper already exists for a different
        // activity, meaning the same instance was attached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, str);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            // This cast throws ClassCastException before injection if the subclass is not a
            // SquareFragment.
            SquareFragment squareFragment = (SquareFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater from = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated by this fragment get the Hilt wrapper as
        // their context.
        return from.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(from, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload does the same as the Activity one, but without the same-activity check.
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            SquareFragment squareFragment = (SquareFragment) this;
            injector.inject();
        }
    }
}
