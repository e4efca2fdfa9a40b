/*
 * Click handler that asks whether to change the phone number. It builds a common dialog with the
 * question text, confirm and cancel labels from resources, and a ChangeMobileConfirmListener bound
 * to the same activity. It stores the dialog in the activity's loadingDialog field before showing
 * it. Storing the dialog there is how the confirm listener later finds it and dismisses it.
 */
package mine.settings.handlers;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.mine.ui.settings.SecureActivity;

import com.star.cosmo.common.dialog.CommonDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeMobileDialogClick extends Lambda implements Function1 {
    public final SecureActivity activity;

    public ChangeMobileDialogClick(SecureActivity secureActivity) {
        super(1);
        this.activity = secureActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SecureActivity secureActivity = this.activity;
        // This assignment replaces any dialog already held in the field, so the confirm listener
        // dismisses only the most recent one.
        secureActivity.loadingDialog = CommonDialog.Companion.newInstance("是否要更换手机号码？", secureActivity.getResources().getString(cn.renbetia.melody.R.string.common_comfirm), secureActivity.getResources().getString(cn.renbetia.melody.R.string.common_cancel), new ChangeMobileConfirmListener(secureActivity));
        DialogFragment dialog = secureActivity.loadingDialog;
        dialog.show(secureActivity.getSupportFragmentManager(), "commondialog");
        return Unit.INSTANCE;
    }
}
