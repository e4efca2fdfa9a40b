/*
 * Hilt-enabled base for binding fragments that wires injection into attach. onAttach creates the
 * context wrapper through initContext first. Then, guarded by the injected flag, it casts the
 * lazily created component to RoomFragmentInjector and calls it. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory hand out wrapped versions of the superclass objects.
 * componentLock makes concurrent first calls to generatedComponent share one manager.
 */
package rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.common.ui.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base fragment. It wraps its context and layout inflater with the fragment's component and
 * injects members once, through RoomFragmentInjector.
 */
public abstract class HiltRoomFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is made; if true, getContext keeps
     * returning the wrapper after detach, and if false it returns null while detached.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Checked by both onAttach overloads, since onAttach(Context) in AndroidX calls
     * onAttach(Activity) when an activity hosts the fragment; this keeps injection to a single
     * run.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the fragment-bound wrapper as their
        // context.
        return superLayoutInflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when the existing wrapper was made for a different activity
        // than this one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            // Set before the injector call; the cast throws ClassCastException if the component
            // does not implement RoomFragmentInjector.
            injected = true;
            ((RoomFragmentInjector)generatedComponent()).injectRoomFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((RoomFragmentInjector)generatedComponent()).injectRoomFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking over the volatile field: the lock is taken only before the
        // manager exists, and the inner check prevents a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        if (contextWrapper == null) {
            // Runs only while no wrapper exists, so the first attached context is kept for the
            // fragment's lifetime.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
