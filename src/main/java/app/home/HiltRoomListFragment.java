/*
 * Hilt base layer for RoomListFragment: it creates a FragmentComponentManager lazily, wraps the
 * fragment's context so Hilt can resolve through it, and performs injection once. During attach
 * the wrapper is built first, the component second and injection third, so injected fields are
 * usable only after onAttach. getContext and onGetLayoutInflater return the wrapper rather than
 * the underlying context.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.BaseViewModel;
import com.star.cosmo.common.ui.BaseFragment;

public abstract class HiltRoomListFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    // Hilt-aware wrapper around the fragment's context
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // When set, getContext() builds the wrapper even while the fragment has no base context
    public boolean contextReady;

    /**
     * Volatile lets the double-checked lock in generatedComponent publish the manager safely
     * across threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set ahead of injection so that if both onAttach overloads fire, RoomListFragment is injected
     * just once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Once the manager exists the lock is skipped; checking null again inside the lock
        // prevents two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached the base context is null, and with contextReady false this yields null
        // instead of wrapping nothing.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is handed to Hilt's fragment factory as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // When a wrapper already exists, FragmentComponentManager.findActivity of it must be this
        // same activity instance, compared by reference.
        Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Requires the component to implement RoomListFragmentInjector and this object to be a
            // RoomListFragment; either mismatch throws ClassCastException.
            RoomListFragmentInjector injector = (RoomListFragmentInjector) generatedComponent();
            RoomListFragment fragment = (RoomListFragment) this;
            injector.injectRoomListFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the Hilt context wrapper
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Creates the context wrapper on first use
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Checked only when the wrapper is first created; a true value lets getContext return
            // the wrapper even with a null base context.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // No same-activity check runs on this path, unlike the Activity overload.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            RoomListFragmentInjector injector = (RoomListFragmentInjector) generatedComponent();
            RoomListFragment fragment = (RoomListFragment) this;
            injector.injectRoomListFragment(fragment);
        }
    }
}
