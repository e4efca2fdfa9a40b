/*
 * Holds SetWalletPasswordActivity's Hilt component through a lazily created
 * ActivityComponentManager and answers generatedComponent() from it. Unlike the other activity
 * bases here, it registers no context listener and has no inject step.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.viewmodel.BaseViewModel;

import com.star.cosmo.common.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt base of SetWalletPasswordActivity: it has no injected members; its view models come from the Hilt factory. */
public abstract class Hilt_SetWalletPasswordActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile and created under the lock below with double-checking, so every caller shares one
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_SetWalletPasswordActivity() {
    super();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The manager is created only on the first call; no constructor step triggers it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory; requests that Hilt does not handle fall back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
