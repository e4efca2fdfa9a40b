/*
 * Ties the fragment to Hilt: on attach it builds a context wrapper bound to this fragment and
 * injects it once, and it routes getContext, layout inflation and the default view-model factory
 * through a lazily created component manager.
 */
package app.relation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the home page's data page, with its Hilt injection: the view is the binding that
 * inflateBinding() makes, kept in mBinding while the view lives; setupBinding and observeData run
 * in that order once it is created, releaseBinding when it goes.
 */
public abstract class BaseBindingFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Null before the first onCreateView and again after onDestroyView, so subclasses must not
     * read it outside the view's lifetime.
     */
    public ViewBinding mBinding;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in componentManager() hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject(): both onAttach overloads call it, and AndroidX's onAttach(Context) also
     * calls the deprecated onAttach(Activity), so one attach can reach inject() twice.
     */
    private boolean injected = false;

    public abstract ViewBinding inflateBinding();

    public abstract void setupBinding(ViewBinding binding);

    public abstract void releaseBinding();

    public abstract void observeData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = inflateBinding();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBinding(mBinding);
        observeData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // releaseBinding runs before mBinding is cleared, so the subclass can still reach the
        // binding while releasing it.
        releaseBinding();
        mBinding = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Built once; later attaches reuse the same wrapper, which is why onAttach(Activity)
        // requires the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When disableGetContextFix is false, a detached fragment reports null like a plain
        // Fragment; when true, a wrapper made earlier keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater makes views inflated for this fragment see the Hilt context
        // wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips the lock once the manager exists; the second read under the lock
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((PersonalDataFragment_GeneratedInjector) generatedComponent())
                    .injectPersonalDataFragment(UnsafeCasts.<PersonalDataFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands view-model creation to Hilt's factory, which is given the fragment's default
        // factory to fall back on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
