/*
 * Completes an upload for the live-seat fragment. On success it stores the access URL in the view
 * model and hides the loading view. On failure it only hides the loading view, and the error is
 * not used.
 */
package app.room.create;

import com.star.cosmo.common.ktx.LoadingViewKt;

import app.renvarex.UploadCallback;

public final class UploadCallbackListener implements UploadCallback {

    public final LiveSeatFragment fragment;

    public UploadCallbackListener(LiveSeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String originPath, String accessUrl) {
        LiveSeatFragment target = this.fragment;
        target.getViewModel().uploadedUrl.k(accessUrl);
        LoadingViewKt.toggleVisibility(target.getLoadingView(), false);
    }

    @Override
    public final void onFailure(String originPath, Throwable throwable) {
        LoadingViewKt.toggleVisibility(fragment.getLoadingView(), false);
    }
}
