/*
 * Base fragment that wires Hilt injection into a view-bound fragment with a view model. On the
 * first onAttach through either overload, it builds the Hilt context wrapper and lazily creates
 * the FragmentComponentManager. It then casts the generated component to InjectableFragment and
 * injects itself as a MineFragment, and the injected flag keeps that to one call. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views inflated here see the fragment's
 * component. The default view-model factory is routed through Hilt's DefaultViewModelFactories.
 * Any subclass other than MineFragment fails the cast on attach.
 */
package app.mine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.common.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.viewmodel.BaseViewModel;

public abstract class BaseVmFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Created once by ensureContextWrapper from the base context, and returned by getContext from
     * then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
     * getContext keeps returning the wrapper even after the base context has gone null.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads and set before inject runs, so the fragment is injected at
     * most once per instance.
     */
    public boolean injected = false;

    /**
     * volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public BaseVmFragment() {
    }

    // 双重检查加锁，延迟创建组件管理器
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this behaves like a plain Fragment and returns
        // null instead of building a wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
                .b(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A first attach always passes because the wrapper is still null; a later attach to a
        // different activity fails here instead of keeping a wrapper around the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        // Both overloads can run during one attach, so whichever runs second finds the flag set
        // and skips injection.
        if (!injected) {
            injected = true;
            // The generated component must implement InjectableFragment, and this must be a
            // MineFragment, or the casts throw ClassCastException.
            InjectableFragment injector = (InjectableFragment) generatedComponent();
            MineFragment target = (MineFragment) this;
            injector.inject(target);
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            InjectableFragment injector = (InjectableFragment) generatedComponent();
            MineFragment target = (MineFragment) this;
            injector.inject(target);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper so views inflated by this fragment resolve the
        // fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Builds the wrapper and reads the context-fix flag only on the first call, using the base
     * context at that moment; later calls change nothing.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
