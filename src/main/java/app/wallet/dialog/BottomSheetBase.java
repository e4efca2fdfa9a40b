/*
 * Hilt support for a bottom sheet fragment: a lazily created component manager, a Hilt context
 * wrapper over the host context, a Hilt view-model factory, and field injection on attach. Both
 * onAttach overloads build the wrapper, then inject. getContext and the layout inflater hand out
 * Hilt-wrapped contexts.
 */
package app.wallet.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the first-charge purchase sheet: a bottom sheet whose view models come from the
 * Hilt factory (WalletViewModel), injected once through FirstChargePurchaseDialog_GeneratedInjector.
 */
public abstract class BottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager {

  /**
   * Built once by ensureContextWrapper, and returned by getContext from then on.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix when the wrapper is made. When true, getContext returns the
   * wrapper even after the fragment's own context is gone.
   */
  public boolean usesHiltContext;

  /**
   * volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock for the second check, so only one manager is ever created.
   */
  public final Object componentLock = new Object();
  public boolean injected = false;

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
  public Context getContext() {
    // Returns null while detached unless the fix flag is set, so callers must handle null before
    // attach.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A later attach to a different activity fails this check, because the existing wrapper
    // belongs to the first activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // In both overloads the wrapper is built before injection.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater into a Hilt wrapper gives views inflated by this fragment a Hilt-aware
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void inject() {
    // Both onAttach overloads can run for one attach; the fields are injected once.
    if (!injected) {
      injected = true;
      ((FirstChargePurchaseDialog_GeneratedInjector) generatedComponent())
          .injectFirstChargePurchaseDialog((FirstChargePurchaseDialog) this);
    }
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext(), the plain host context, not this class's override, which returns
      // the wrapper itself.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set together with the wrapper, so it is decided once per instance.
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
