/*
 * Opens a full-screen viewer on the profile user's avatar when the avatar is clicked. It pairs the
 * avatar URL held in the captured user data with the avatar view in the activity's layout, so the
 * viewer is tied to that on-screen image.
 */
package app.relation;

import android.view.View;

import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.imageviewer.XLiveTransformer;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import com.star.cosmo.common.imageviewer.ViewerKt;
import com.star.cosmo.main.databinding.MainActivityPersonalHomePageBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class AvatarViewerAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final PersonalHomePageActivity activity;
    public final UserCenterData userData;

    public AvatarViewerAction(PersonalHomePageActivity personalHomePageActivity, UserCenterData userCenterData) {
        super(1);
        this.activity = personalHomePageActivity;
        this.userData = userCenterData;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        onViewClick(view);
        return Unit.INSTANCE;
    }

    public final void onViewClick(View view) {
        PersonalHomePageActivity personalHomePageActivity = this.activity;
        // The transformer maps viewer position 0 to the avatar view. The key 0L must match index 0
        // of the one-item image list passed below.
        XLiveTransformer xLiveTransformer = new XLiveTransformer(personalHomePageActivity);
        xLiveTransformer.put(0L, ((MainActivityPersonalHomePageBinding) personalHomePageActivity.getMBinding()).userAvatar.getAvatar());
        // A single-element list holding the captured avatar URL is shown, starting at position 0.
        ViewerKt.showImageViewer(personalHomePageActivity, CollectionsKt.listOf(this.userData.getAvatar()), 0, xLiveTransformer);
    }
}
