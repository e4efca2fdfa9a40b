/*
 * Injects a BaseVmActivity's members as a ReportActivity when its context becomes available, using
 * the activity's generated component. The injected flag is set before injection, so later context
 * callbacks return early and injection happens at most once per activity.
 */
package app.ui3;

import android.content.Context;

import com.star.cosmo.common.ui.ReportActivity;
import com.star.cosmo.common.ui.ReportActivity_GeneratedInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ReportInjectListener implements OnContextAvailableListener {
    public final BaseVmActivity owner;

    public ReportInjectListener(BaseVmActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseVmActivity baseVmActivity = this.owner;
        if (baseVmActivity.injected) {
            return;
        }
        baseVmActivity.injected = true;
        // The generated component must implement ReportActivity_GeneratedInjector, and the owner
        // must be a ReportActivity, or the casts throw.
        ReportActivity_GeneratedInjector injector = (ReportActivity_GeneratedInjector) baseVmActivity.generatedComponent();
        ReportActivity reportActivity = (ReportActivity) baseVmActivity;
        injector.injectReportActivity(reportActivity);
    }
}
