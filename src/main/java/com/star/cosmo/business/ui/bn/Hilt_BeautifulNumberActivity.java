/*
 * Hilt setup layered over BaseActivity for BeautifulNumberActivity. The activity is injected a
 * single time as soon as its context is ready, its component manager is created on demand, and
 * view models requested through the default factory can come from Hilt.
 */
package com.star.cosmo.business.ui.bn;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.viewmodel.BaseViewModel;

import com.star.cosmo.common.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BeautifulNumberActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject: once true, later calls do nothing.
   */
  private boolean injected = false;

  Hilt_BeautifulNumberActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when the activity gets its context during creation, so injected members
    // are ready before subclass initialisation runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer null check avoids locking once the manager exists. The inner check, under the
    // lock, ensures only one ActivityComponentManager is ever stored.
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

  protected void inject() {
    // Flips the flag before injecting, so a second call does not inject again.
    if (!injected) {
      injected = true;
      ((BeautifulNumberActivity_GeneratedInjector) this.generatedComponent()).injectBeautifulNumberActivity(UnsafeCasts.<BeautifulNumberActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so by viewModels() in BeautifulNumberActivity can build
    // BusinessViewModel with its injected repository.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
