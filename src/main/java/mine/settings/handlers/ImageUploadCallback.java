package mine.settings.handlers;

import android.net.Uri;

import app.renvarex.UriUploadCallback;
import app.toast.ToastUtil;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;
import mm.k_2;

public final class ImageUploadCallback implements UriUploadCallback {
    public final EditPersonalProfileActivity activity;

    public ImageUploadCallback(EditPersonalProfileActivity editPersonalProfileActivity) {
        activity = editPersonalProfileActivity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        k_2.f(throwable, "throwable");
        LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);
        ToastUtil.showToast("图片上传失败");
    }

    @Override
    public final void onSuccess(Uri uri, String accessUrl) {
        k_2.f(uri, "originPath");
        k_2.f(accessUrl, "accessUrl");
        MineGeneralViewModel viewModel = activity.getViewModel();
        androidx.datastore.preferences.protobuf.y0_2.e(viewModel, new SaveImageUrlTask(viewModel, accessUrl, null));
    }
}
