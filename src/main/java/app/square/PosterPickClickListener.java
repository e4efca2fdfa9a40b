package app.square;

import android.view.View;

import com.star.cosmo.square.ui.PublishPosterActivity;

public final class PosterPickClickListener extends mm.l_2 implements lm.l_2 {

    public final PublishPosterActivity activity;

    public PosterPickClickListener(PublishPosterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        mm.k_2.f((View) obj, "it");
        // 52 separates this button from the camera button, which passes 51. The two values must
        // stay distinct.
        PublishPosterActivity.openImagePicker(this.activity, 52);
        return zl.o_2.a;
    }
}
