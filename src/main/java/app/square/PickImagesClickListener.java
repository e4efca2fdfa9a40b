/*
 * Click handler for the image panel; it opens the activity's media picker in image mode.
 */
package app.square;

import android.view.View;

import com.star.cosmo.square.ui.PublishPosterActivity;

public final class PickImagesClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PublishPosterActivity activity;

    public PickImagesClickListener(PublishPosterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only checks that the clicked view is not null; the view itself is not used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        // 51 asks the picker for images; the video panel's listener passes 52.
        PublishPosterActivity.openImagePicker(this.activity, 51);
        return kotlin.Unit.INSTANCE;
    }
}
