/*
 * Click action on the profile page that opens the profile editing screen.
 */
package app.relation;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.RouteUtils;
import kotlin.Unit;

public final class EditProfileAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final PersonalHomePageActivity activity;

    public EditProfileAction(PersonalHomePageActivity personalHomePageActivity) {
        super(1);
        this.activity = personalHomePageActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        onViewClick(view);
        return Unit.INSTANCE;
    }

    public final void onViewClick(View view) {
        // The postcard is built by RouteUtils from the clicked view and the route, and navigation
        // is started with the activity as its context.
        RouteUtils.buildPostcard(view, "it", "/module_mine/EditPersonalProfileActivity").navigation(this.activity);
    }
}
