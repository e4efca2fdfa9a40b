/*
 * Context-available callback for HiltVisitorsActivityBase. The first call sets the owner's
 * injected flag, casts the generated component to Loadable and calls load2; later calls do
 * nothing. The owner must be a VisitorsActivity, or the cast throws.
 */
package relationship;

import android.content.Context;

import com.star.cosmo.mine.ui.relationship.VisitorsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class VisitorsActivityListener implements OnContextAvailableListener {
    public final HiltVisitorsActivityBase owner;

    public VisitorsActivityListener(HiltVisitorsActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltVisitorsActivityBase owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            Loadable loader = (Loadable) owner.generatedComponent();
            VisitorsActivity activity = (VisitorsActivity) owner;
            loader.load2();
        }
    }
}
