/*
 * Click action for a profile page's follow control that can only follow. If the page's user data
 * already shows attention, a click does nothing; otherwise it asks the activity to send the follow
 * request.
 */
package app.relation;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AttentionCheckAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final PersonalHomePageActivity activity;

    public AttentionCheckAction(PersonalHomePageActivity personalHomePageActivity) {
        super(1);
        this.activity = personalHomePageActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        // Forwards to onViewClick and returns Unit, so the object can be passed where a view-click
        // lambda is expected.
        onViewClick(view);
        return Unit.INSTANCE;
    }

    public final void onViewClick(View view) {
        if (this.activity.getUserCenterData().isAttention()) {
            return;
        }
        this.activity.sendAttention();
    }
}
