/*
 * Click action for a profile page's follow control that branches on the attention flag in the
 * activity's user data. An already-followed user goes to refreshAttention and a not-yet-followed
 * one goes to sendAttention, so unlike the check-only variant a click always does something.
 */
package app.relation;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AttentionToggleAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final PersonalHomePageActivity activity;

    public AttentionToggleAction(PersonalHomePageActivity personalHomePageActivity) {
        super(1);
        this.activity = personalHomePageActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        onViewClick(view);
        return Unit.INSTANCE;
    }

    public final void onViewClick(View view) {
        // The flag is read on every click, so it reflects whatever the activity last stored.
        if (this.activity.getUserCenterData().isAttention()) {
            this.activity.refreshAttention();
        } else {
            this.activity.sendAttention();
        }
    }
}
