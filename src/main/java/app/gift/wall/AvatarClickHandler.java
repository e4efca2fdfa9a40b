/*
 * Click handler for the gift-wall avatar that opens an image viewer on the user's avatar image. If
 * the binding's avatar view supplies an ImageView, the viewer gets an XLiveTransformer tied to
 * that view's lifecycle owner; otherwise it gets a SimpleImageTransformer.
 */
package app.gift.wall;

import android.view.View;
import android.widget.ImageView;

import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.imageviewer.XLiveTransformer;
import com.star.cosmo.main.gift.GiftWallActivity;

import java.util.List;

import app.imageviewer.ImageViewerKt;
import app.imageviewer.SimpleImageTransformer;
import databinding.GiftWallBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class AvatarClickHandler extends Lambda implements Function1 {
    public final UserCenterData userData;
    public final GiftWallActivity activity;

    public AvatarClickHandler(UserCenterData userCenterData, GiftWallActivity giftWallActivity) {
        super(1);
        this.userData = userCenterData;
        this.activity = giftWallActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        UserCenterData userCenterData = this.userData;
        String avatar = userCenterData.getAvatar();
        // Proceeds only for a non-empty avatar; a null or empty avatar makes the click do nothing
        // and still return Unit.
        if ((avatar == null || avatar.length() == 0 ? 1 : 0) == 0) {
            String avatar2 = userCenterData.getAvatar();
            int i = GiftWallActivity.COMPANION;
            GiftWallActivity giftWallActivity = this.activity;
            ImageView avatar3 = ((GiftWallBinding) giftWallActivity.getBinding()).avatarView.getAvatar();
            Intrinsics.checkNotNullParameter(avatar2, "item");
            XLiveTransformer xLiveTransformer = null;
            if (avatar3 != null) {
                // Built only when an ImageView exists, because the lifecycle owner is looked up
                // from that view and the view is bound to the transformer under 0L.
                XLiveTransformer newTransformer = new XLiveTransformer(ImageViewerKt.getViewLifecycleOwner(avatar3));
                newTransformer.bindView(0L, avatar3);
                xLiveTransformer = newTransformer;
            }
            // The list holds one item, so the start index 0 passed below always points at the
            // avatar URL.
            List images = CollectionsKt.listOf(avatar2);
            // xLiveTransformer is null exactly when avatar3 was null, so a missing avatar view
            // leads to the SimpleImageTransformer branch.
            if (xLiveTransformer == null) {
                ImageViewerKt.showImageViewer(giftWallActivity, images, 0, new SimpleImageTransformer());
            } else {
                Intrinsics.checkNotNull(xLiveTransformer);
                ImageViewerKt.showImageViewer(giftWallActivity, images, 0, xLiveTransformer);
            }
        }
        return Unit.INSTANCE;
    }
}
