/*
 * Permission-request callback for the poster screen. Once access is granted, it configures a
 * Matisse picker and starts it for a result. The selected media types, the shared selection limit
 * and the request code are all fixed when the listener is built, and they are used only inside
 * onResult.
 */
package app.square;

import android.content.Context;

import com.permissionx.guolindev.callback.RequestCallback;
import com.star.cosmo.base.BaseApplication;
import com.star.cosmo.common.coil.CoilEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.star.cosmo.square.ui.PublishPosterActivity;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class PosterPickResultListener implements RequestCallback {

    public final PublishPosterActivity activity;
    public final kotlin.jvm.internal.Ref.IntRef maxCount;
    public final Set selectedImages;
    /**
     * Passed to forResult, so the picked media come back to the activity's result handling under
     * this code.
     */
    public final int requestCode;

    public PosterPickResultListener(PublishPosterActivity publishPosterActivity, EnumSet enumSet, kotlin.jvm.internal.Ref.IntRef max, int requestCode) {
        this.activity = publishPosterActivity;
        // Holds the media types to choose from; it is stored as a plain Set and handed to choose.
        this.selectedImages = enumSet;
        this.maxCount = max;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResult(boolean granted, List list, List list2) {
        PublishPosterActivity this$0 = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Ref.IntRef max = this.maxCount;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(max, "$max");
        // When permission is refused nothing happens here, and the two lists are not used.
        if (granted) {
            Matisse matisse = Matisse.from(this$0);
            Set selected = this.selectedImages;
            // Configuration steps run in this order before forResult starts the picker.
            SelectionCreator creator = matisse.choose(selected);
            creator.countable(true);
            creator.showSingleMediaType(true);
            creator.capture(false);
            creator.captureStrategy(new CaptureStrategy(true, "com.star.cosmo.common.fileprovider", "img"));
            // max.element is read when the result arrives, and the same value goes to both
            // maxSelectable and maxOriginalSize.
            creator.maxSelectable(max.element);
            creator.originalEnable(true);
            creator.maxOriginalSize(max.element);
            // The image engine is built from the application context, not from the activity.
            Context context = BaseApplication.getContext();
            creator.imageEngine(new CoilEngine(context));
            creator.forResult(this.requestCode);
        }
    }
}
