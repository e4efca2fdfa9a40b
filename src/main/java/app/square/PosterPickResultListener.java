package app.square;

import android.content.Context;

import com.star.cosmo.base.BaseApplication;
import com.star.cosmo.square.ui.PublishPosterActivity;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class PosterPickResultListener implements le.a_2 {

    public final PublishPosterActivity activity;
    public final kotlin.jvm.internal.Ref.IntRef maxCount;
    public final Set selectedImages;
    public final int maxSize;

    public PosterPickResultListener(PublishPosterActivity publishPosterActivity, EnumSet enumSet, kotlin.jvm.internal.Ref.IntRef max, int requestCode) {
        this.activity = publishPosterActivity;
        this.selectedImages = enumSet;
        this.maxCount = max;
        this.maxSize = requestCode;
    }

    /**
     * When permission is not granted, nothing happens. The two lists are never read.
     */
    @Override
    public final void onResult(boolean granted, List list, List list2) {
        PublishPosterActivity this$0 = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Ref.IntRef max = this.maxCount;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(max, "$max");
        if (granted) {
            oe.e_2 scopePair = new oe.e_2(this$0, null);
            Set selected = this.selectedImages;
            // Configuration steps run in this order before d starts the picker.
            oe.f_2 creator = new oe.f_2(scopePair, selected);
            creator.c();
            creator.i();
            creator.a(false);
            creator.b(new b2.c_2());
            // max.element is read when the result arrives, and the same value goes to both g and f.
            creator.g(max.element);
            creator.h();
            creator.f(max.element);
            Context context = BaseApplication.getContext();
            creator.e(new mf.a_2(context));
            // maxSize holds the value passed as requestCode to the constructor.
            creator.d(this.maxSize);
        }
    }
}
