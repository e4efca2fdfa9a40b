package app.square;

import android.view.View;

import com.star.cosmo.square.ui.PublishPosterActivity;

public final class PickVideoClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PublishPosterActivity activity;

    public PickVideoClickListener(PublishPosterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        // 52 asks the picker for one video; the image panel's listener passes 51. The two values
        // must stay distinct.
        PublishPosterActivity.openImagePicker(this.activity, 52);
        return kotlin.Unit.INSTANCE;
    }
}
