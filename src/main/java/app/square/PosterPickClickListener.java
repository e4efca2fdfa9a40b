package app.square;

import android.view.View;

import com.star.cosmo.square.ui.PublishPosterActivity;

public final class PosterPickClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PublishPosterActivity activity;

    public PosterPickClickListener(PublishPosterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        // 52 separates this button from the camera button, which passes 51. The two values must
        // stay distinct.
        PublishPosterActivity.openImagePicker(this.activity, 52);
        return kotlin.Unit.INSTANCE;
    }
}
