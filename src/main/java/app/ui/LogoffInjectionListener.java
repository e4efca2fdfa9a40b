/*
 * Injects the logoff activity through Hilt once its context is available: the component comes from
 * the activity's generatedComponent and injectLogoffAccountActivity fills in its fields.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtedor.account.ui.account.LogoffAccountActivity;
import com.valtedor.account.ui.account.LogoffAccountActivity_GeneratedInjector;

public final class LogoffInjectionListener implements OnContextAvailableListener {
    public final HiltLogoffAccountActivity component;

    public LogoffInjectionListener(HiltLogoffAccountActivity component) {
        this.component = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltLogoffAccountActivity component = this.component;
        // Guarded by the activity's injected flag, which is set before injecting so later
        // callbacks do nothing.
        if (!component.injected) {
            component.injected = true;
            LogoffAccountActivity_GeneratedInjector generated = (LogoffAccountActivity_GeneratedInjector) component.generatedComponent();
            // The component must also be a LogoffAccountActivity, or this cast throws
            // ClassCastException.
            LogoffAccountActivity activity = (LogoffAccountActivity) component;
            generated.injectLogoffAccountActivity(activity);
        }
    }
}
