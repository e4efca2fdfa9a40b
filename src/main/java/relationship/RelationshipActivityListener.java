/*
 * Context-available callback that performs the one-time injection for
 * HiltRelationshipActivityBase. On the first call it sets the owner's injected flag, casts the
 * generated component to ActivityInjector and passes it the owner cast to RelationshipActivity;
 * later calls do nothing.
 */
package relationship;

import android.content.Context;

import com.star.cosmo.mine.ui.relationship.RelationshipActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RelationshipActivityListener implements OnContextAvailableListener {
    public final HiltRelationshipActivityBase owner;

    public RelationshipActivityListener(HiltRelationshipActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltRelationshipActivityBase owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            ActivityInjector injector = (ActivityInjector) owner.generatedComponent();
            RelationshipActivity activity = (RelationshipActivity) owner;
            injector.injectActivity(activity);
        }
    }
}
