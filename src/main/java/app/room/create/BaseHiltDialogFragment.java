/*
 * Base fragment that adds Hilt injection for CreatePartyPageFragment. It lazily builds one
 * component manager and one context wrapper, returns that wrapper from getContext, and clones the
 * layout inflater around a Hilt wrapper. Either onAttach overload injects the fragment, and a flag
 * keeps this to one time. The casts only succeed when the instance really is a
 * CreatePartyPageFragment.
 */
package app.room.create;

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

import com.star.cosmo.common.ui.BaseFragment;

import dagger.hilt.internal.Preconditions;

import app.viewmodel.BaseViewModel;

public abstract class BaseHiltDialogFragment<VB extends ViewBinding, VM extends BaseViewModel> extends
    BaseFragment<VB, VM> implements GeneratedComponentManager {

  /**
   * Hilt wrapper around the host context. ensureContextWrapper creates it once, and getContext
   * returns it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix when the wrapper is made. When true, getContext keeps
   * returning the wrapper even after super.getContext() becomes null.
   */
  public boolean usesHiltContext;

  /**
   * Volatile, so that the double-checked locking in generatedComponent sees a manager set by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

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
  public final Context getContext() {
    // Before attach, the super context is null and the flag is still false, so this returns null.
    // A detached fragment with the flag set falls through and gets the old wrapper.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Once a wrapper exists, it must belong to the same activity that is passed in; if not,
    // checkState fails with the given message.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(
            wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // On the first attach this builds the wrapper from the newly attached context. On later
    // attaches it does nothing.
    ensureContextWrapper();
    // Both onAttach overloads can run for one attach, so the flag limits injection to one
    // call.
    if (!injected) {
      injected = true;
      ((com.star.cosmo.room.ui.create.CreatePartyPageFragment_GeneratedInjector) generatedComponent()).injectCreatePartyPageFragment((com.star.cosmo.room.ui.create.CreatePartyPageFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    // This overload does not compare activities, so only the Activity overload enforces the
    // single-activity rule.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((com.star.cosmo.room.ui.create.CreatePartyPageFragment_GeneratedInjector) generatedComponent()).injectCreatePartyPageFragment((com.star.cosmo.room.ui.create.CreatePartyPageFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The wrapper is built around the inflater's context, so views inflated by this fragment get a
    // Hilt-aware context.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Only the first call creates the wrapper and reads the flag. Later calls do nothing, so the
   * wrapper keeps the context from the first attach.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix
          .isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
