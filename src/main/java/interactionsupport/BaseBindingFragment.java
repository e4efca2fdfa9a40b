/*
 * Builds the fragment's view from a binding and wires the fragment into Hilt. onAttach creates a
 * component context and injects the InteractionFragment subclass once, and both getContext and the
 * layout inflater hand out Hilt's wrapped context. The binding is created in onCreateView, then
 * initView, observeData and loadData run in onViewCreated, and onDestroyView drops it. Only
 * InteractionFragment can extend it, because inject casts this to that type.
 */
package interactionsupport;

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

import com.star.cosmo.message.ui.interaction.InteractionFragment;
import com.star.cosmo.message.ui.interaction.InteractionFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of an interaction message list, with its Hilt injection: the view is the binding that
 * createBinding() makes, kept in binding while the view lives; initView, observeData and loadData
 * run in that order once it is created.
 */
public abstract class BaseBindingFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Null before onCreateView and after onDestroyView; subclasses must not use it outside that
     * window.
     */
    public ViewBinding binding;
    /**
     * Hilt's wrapper around the host context, made on the first attach and reused after that.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context once, together with componentContext; it decides what getContext
     * returns while detached.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully built object
     * across threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public abstract ViewBinding createBinding();

    public abstract void initView(ViewBinding binding);

    public abstract void observeData();

    public abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(binding);
        observeData();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the destroyed view tree; the fragment itself may outlive it.
        binding = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Fragment's onAttach(Context) also calls the deprecated onAttach(Activity) when the host
        // is an activity, so inject can run twice; the injected flag makes the second call do
        // nothing.
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if the existing wrapper belongs to a different activity than the one now
        // attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, returns null like a plain fragment, unless the fix is disabled, in which
        // case the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the Hilt-wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null.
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
            ((InteractionFragment_GeneratedInjector) generatedComponent())
                    .injectInteractionFragment(UnsafeCasts.<InteractionFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
