/*
 * Handles the result of a compose request for ComposeFragment. A code of 200 closes the fragment's
 * compose dialog, refreshes its data and, when the response carries data, shows a
 * ComposeSuccessDialog. Any other code shows the server message. A thrown failure goes to the base
 * callback first and then toasts its message.
 */
package decoration;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.ComposesBean;

import app.dialog.ComposeSuccessDialog;
import toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ComposesCallback extends LiveRequestCallback<ComposesBean> {
    public final ComposeFragment fragment;

    public ComposesCallback(ComposeFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        super.onFailure(th);
        // The toast shows the throwable's message, which may be null.
        ToastUtil.show(th.getMessage());
    }

    @Override
    public final void onSuccessful(BaseResponse<ComposesBean> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        // Only 200 counts as success; on any other code the compose dialog is left open and only
        // the message is shown.
        if (baseResponse.getCode() == 200) {
            // The dialog reference may be null if none was opened, so it is checked before
            // dismissing.
            DialogFragment composeDialog = this.fragment.composeDialog;
            if (composeDialog != null) {
                composeDialog.dismiss();
            }
            // The refresh runs even when the response carries no data.
            this.fragment.refreshData();
            ComposesBean data = baseResponse.getData();
            if (data != null) {
                ComposeSuccessDialog composeSuccessDialog = new ComposeSuccessDialog(data);
                // Shown on the activity's fragment manager, looked up through the fragment.
                composeSuccessDialog.show(this.fragment.requireActivity().getSupportFragmentManager(), composeSuccessDialog.getTag());
                return;
            }
            return;
        }
        ToastUtil.show(baseResponse.getMsg());
    }
}
