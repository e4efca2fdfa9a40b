/*
 * Handles the result of a decompose request for ComposeFragment. The fragment's decompose dialog
 * is closed on every outcome: after a thrown failure, and before the code is checked on any
 * response. Code 200 refreshes the fragment's data and, if data is present, shows a
 * DecomposesResultDialog. Other codes toast the server message.
 */
package decoration;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.DecomposesBean;

import app.dialog.DecomposesResultDialog;
import toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class DecomposesCallback extends LiveRequestCallback<DecomposesBean> {
    public final ComposeFragment fragment;

    public DecomposesCallback(ComposeFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // Base handling runs first; here only the dialog is closed, and no toast is shown.
        super.onFailure(th);
        DialogFragment decomposeDialog = this.fragment.decomposeDialog;
        if (decomposeDialog != null) {
            decomposeDialog.dismiss();
        }
    }

    @Override
    public final void onSuccessful(BaseResponse<DecomposesBean> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        // Dismissed before the code is checked, so a non-200 response shows its message with the
        // dialog already closed.
        DialogFragment decomposeDialog = this.fragment.decomposeDialog;
        if (decomposeDialog != null) {
            decomposeDialog.dismiss();
        }
        // Only 200 counts as success.
        if (baseResponse.getCode() == 200) {
            // The refresh happens even when data is null.
            this.fragment.refreshData();
            DecomposesBean data = baseResponse.getData();
            if (data != null) {
                DecomposesResultDialog decomposesResultDialog = new DecomposesResultDialog(data);
                // The result dialog goes on the activity's fragment manager, looked up through the
                // fragment.
                decomposesResultDialog.show(this.fragment.requireActivity().getSupportFragmentManager(), decomposesResultDialog.getTag());
                return;
            }
            return;
        }
        // Reached for every code other than 200.
        ToastUtil.show(baseResponse.getMsg());
    }
}
