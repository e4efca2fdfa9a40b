/*
 * Runs after a permission request for the profile editor. On success it opens the Matisse media
 * picker from the activity, and the picked items come back to that activity under requestCode.
 */
package mine.settings.handlers;

import android.content.Context;

import com.star.cosmo.base.BaseApplication;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import com.permissionx.guolindev.callback.RequestCallback;
import com.star.cosmo.common.coil.CoilEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Permission result handler for the profile editor. When permission is granted, it builds an
 * Matisse request from the selection, maxCount and requestCode given at construction.
 */
public final class ProfileResultCallback implements RequestCallback {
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

    @Override
    public final void onResult(boolean granted, List list, List list2) {
        EditPersonalProfileActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A denied request does nothing: no picker is shown and no message appears.
        if (granted) {
            SelectionCreator creator = Matisse.from(activity).choose(this.selection);
            // Selections are numbered, only one media type is shown at a time, and camera capture
            // is turned off.
            creator.countable(true);
            creator.capture(false);
            creator.showSingleMediaType(true);
            creator.captureStrategy(new CaptureStrategy(true, "com.star.cosmo.common.fileprovider", "img"));
            // Up to maxCount items can be picked, and the original-size option is offered.
            creator.maxSelectable(this.maxCount);
            creator.originalEnable(true);
            creator.maxOriginalSize(10);
            // The application context from BaseApplication is used below, not the activity.
            Context context = BaseApplication.getContext();
            creator.imageEngine(new CoilEngine(context));
            // requestCode lets the activity tell this picker's result apart from others.
            creator.forResult(this.requestCode);
        }
    }
}
