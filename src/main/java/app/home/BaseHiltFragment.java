/*
 * Adds Hilt component wiring to BaseFragment. It lazily builds a FragmentComponentManager and
 * keeps a Hilt context wrapper, which getContext returns and the layout inflater is cloned into.
 * It runs an injection step once, from whichever onAttach overload arrives first, and routes the
 * ViewModel factory through ViewModelFactories. Each attach callback sets up the wrapper first and
 * then calls update() on the generated component. The injected flag keeps a second attach from
 * repeating that call. Subclasses supply the binding and view model types through BaseFragment's
 * generic parameters.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import components.ComponentManagerHolder;
import factories.ViewModelFactories;
import flags.ContextChecks;
import com.star.cosmo.common.ui.BaseFragment;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.BaseViewModel;

public abstract class BaseHiltFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM>
        implements ComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of ContextChecks.check on the host context at the time the wrapper was created;
     * getContext reads it when the host context is null.
     */
    public boolean contextChecked;
    public boolean injected = false;

    public BaseHiltFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked re-test stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built only once, so later calls keep the first wrapper even if the host context changes;
        // onAttach(Activity) checks that the activity still matches.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = ContextChecks.check(super.getContext());
        }
    }

    /** The returned {@link Context} may be {@code null} if the Fragment is not attached. */
    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the check flag is false; otherwise
        // it returns the cached wrapper, creating it on demand.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag is set before update() so the injection runs once per instance, whichever
        // onAttach overload comes first.
        if (!injected) {
            injected = true;
            UpdateCallback callback = (UpdateCallback) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            callback.update();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails with the message below if the fragment is re-attached to a different activity than
        // the one its existing wrapper was built from, because that wrapper would still point at
        // the old activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            UpdateCallback callback = (UpdateCallback) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            callback.update();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt context wrapper built from the inflater and this
        // fragment, so views inflated through it receive the wrapped context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Get an {@link ViewModelProvider.Factory}. */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the superclass default factory to ViewModelFactories.create and
        // returns the factory it builds.
        return ViewModelFactories.create(/* fragment= */ this, super.getDefaultViewModelProviderFactory());
    }
}
