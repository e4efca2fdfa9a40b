/*
 * Upload callback for the profile screen's image. On failure it hides the loading view and shows a
 * toast. On success it launches SaveImageUrlTask on the screen's view model with the returned
 * access URL.
 */
package mine.settings.handlers;

import android.net.Uri;

import app.renvarex.UriUploadCallback;
import toast.ToastUtil;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadCallback implements UriUploadCallback {
    public final EditPersonalProfileActivity activity;

    public ImageUploadCallback(EditPersonalProfileActivity editPersonalProfileActivity) {
        activity = editPersonalProfileActivity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Only the failure path hides the loading view in this class; onSuccess does not touch it.
        LoadingViewKt.toggleVisibility(activity.getLoading(), false);
        ToastUtil.showToast("图片上传失败");
    }

    @Override
    public final void onSuccess(Uri uri, String accessUrl) {
        Intrinsics.checkNotNullParameter(uri, "originPath");
        // A null uri or accessUrl throws before any task is launched.
        Intrinsics.checkNotNullParameter(accessUrl, "accessUrl");
        MineGeneralViewModel viewModel = activity.getViewModel();
        // The URL is not stored here; it goes straight to the task launched on the view model,
        // with null as the task's third argument.
        app.viewmodel.ViewModelLaunch.launch(viewModel, new SaveImageUrlTask(viewModel, accessUrl, null));
    }
}
