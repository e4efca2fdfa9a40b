/*
 * Base class for MemberRoleMyGuildActivity that injects it once a context is available. The
 * constructor registers a listener that calls inject. inject casts this activity to its component
 * holder and asks the component to fill the activity's members.
 */
package com.star.cosmo.mine.ui.guild;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MemberRoleMyGuildActivity extends MyGuildActivity {
  /**
   * Set before injecting, so any later call to inject does nothing and members are filled only
   * once.
   */
  private boolean injected = false;

  Hilt_MemberRoleMyGuildActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the component holder may not be reachable before
    // the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MemberRoleMyGuildActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectMemberRoleMyGuildActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
