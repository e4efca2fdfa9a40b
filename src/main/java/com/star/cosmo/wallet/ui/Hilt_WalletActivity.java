/*
 * Injection is hooked to the context becoming available. ComponentActivity's onCreate dispatches
 * that before inflateBinding and the other hooks run, so they can use injected members. The
 * loading dialog is built the first time getLoading is called. onDestroy releases the dialog and
 * drops every message still queued on the main-thread handler, so nothing posted through
 * getHandler runs on a destroyed screen. componentManager builds the Hilt manager lazily under a
 * lock. getDefaultViewModelProviderFactory wraps the base factory so Hilt view models can be
 * created.
 */
package com.star.cosmo.wallet.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the wallet screen, with its Hilt injection: shows the binding that inflateBinding()
 * makes, then initViews, initData and onLoadData run in that order; onStartData runs on every
 * start. getLoading is the screen's loading dialog, getHandler posts to the main thread.
 */
public abstract class Hilt_WalletActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ViewBinding binding;

  /**
   * Stays null until getLoading is first called, which is why onDestroy checks it before releasing
   * it.
   */
  private LoadingWeakReference loading;

  /**
   * Bound to the main looper, so anything posted through getHandler runs on the UI thread,
   * whatever thread posts it.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  Hilt_WalletActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public abstract ViewBinding inflateBinding();

  public abstract void initViews(ViewBinding binding);

  public abstract void initData();

  public abstract void onStartData();

  public abstract void onLoadData();

  public final ViewBinding getBinding() {
    return binding;
  }

  public final LoadingWeakReference getLoading() {
    if (loading == null) {
      loading = LoadingViewKt.loadingDialog(this);
    }
    return loading;
  }

  public final Handler getHandler() {
    return handler;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // binding is set here, so getBinding returns null if it is called before onCreate.
    binding = inflateBinding();
    setContentView(binding.getRoot());
    initViews(binding);
    initData();
    onLoadData();
  }

  @Override
  protected void onStart() {
    super.onStart();
    onStartData();
  }

  @Override
  protected void onDestroy() {
    if (loading != null) {
      loading.onDestroy();
    }
    // A null token matches every callback and message, so all pending work is removed, not just
    // one kind.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field and the lock together mean a single manager is created even under
    // concurrent first calls.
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
    // The flag makes repeated calls do nothing, so injection happens once per instance.
    if (!injected) {
      injected = true;
      ((WalletActivity_GeneratedInjector) this.generatedComponent()).injectWalletActivity(UnsafeCasts.<WalletActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
