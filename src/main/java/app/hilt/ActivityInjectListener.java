/*
 * Injects a base activity when its context first becomes available, and uses the activity's own
 * injected flag to do this only once.
 */
package app.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectListener implements OnContextAvailableListener {
  public final BaseInjectActivity activity;

  public ActivityInjectListener(BaseInjectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    BaseInjectActivity target = this.activity;
    if (!target.injected) {
      // The flag is set before the injection runs, so any later context callback skips it.
      target.injected = true;
      ((ActivityInjector) target.generatedComponent()).inject4();
    }
  }
}
