/*
 * Answers the couple list's callback by opening ChooseRelationDialog for the activity's current
 * user, with RelationSelectedCallback to run on selection.
 */
package app.relation;

import com.star.cosmo.main.user.ChooseRelationDialog;
import com.star.cosmo.main.user.RelationActivity;

import main.relation.CoupleAdapter;

public final class RelationClickListener implements CoupleAdapter.Callback {
    public final RelationActivity activity;

    public RelationClickListener(RelationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // The user id and avatar are read at click time, so each click uses the activity's current
        // user data.
        ChooseRelationDialog dialog = new ChooseRelationDialog(
                this.activity.getUserData().getUserId(),
                this.activity.getUserData().getAvatar(),
                new RelationSelectedCallback(this.activity)
        );
        dialog.show(this.activity.getSupportFragmentManager(), dialog.getTag());
    }
}
