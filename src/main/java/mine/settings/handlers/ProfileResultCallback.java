package mine.settings.handlers;

import android.content.Context;

import com.star.cosmo.base.BaseApplication;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Permission result handler for the profile editor. When permission is granted, it builds an
 * oe.f_2 request from the selection, maxCount and requestCode given at construction.
 */
public final class ProfileResultCallback implements le.a_2 {
    public final EditPersonalProfileActivity activity;
    public final Set selection;
    public final int maxCount;
    public final int requestCode;

    public ProfileResultCallback(EditPersonalProfileActivity editPersonalProfileActivity, EnumSet enumSet, int maxCount, int requestCode) {
        this.activity = editPersonalProfileActivity;
        this.selection = enumSet;
        this.maxCount = maxCount;
        this.requestCode = requestCode;
    }

    @Override // le.a_2
    public final void onResult(boolean granted, List list, List list2) {
        int index = EditPersonalProfileActivity.DEFAULT_INDEX;
        EditPersonalProfileActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A denied result does nothing, and the two lists are never read.
        if (granted) {
            oe.f_2 creator = new oe.f_2(new oe.e_2(activity, null), this.selection);
            creator.c();
            creator.a(false);
            creator.i();
            creator.b(new b2.c_2());
            // maxCount and requestCode are passed on unchanged. The fixed 10 below does not depend
            // on them.
            creator.g(this.maxCount);
            creator.h();
            creator.f(10);
            // The application context from BaseApplication is used below, not the activity.
            Context appContext = BaseApplication.context;
            Context context = BaseApplication.getContext();
            creator.e(new mf.a_2(context));
            creator.d(this.requestCode);
        }
    }
}
