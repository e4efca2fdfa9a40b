/*
 * Dispatches clicks by kind: kind 0 dismisses the first-charge dialog, kind 1 runs back-press on
 * the adolescent verify screen, kind 2 opens the charm item receiver's home page or shows a toast
 * for id 0, and any other kind starts SeatManagerCleanScoreContinuation for the seat manager
 * dialog. The payload's runtime type must match its kind, or the cast throws.
 */
package app.dialog2;

import android.view.View;

import com.star.cosmo.mine.ui.settings.AdolescentVerifyActivity;
import com.star.cosmo.room.bean.CharmBean;

import router.Router;

import room.dialog.SeatManagerCleanScoreContinuation;
import com.star.cosmo.room.ui.dialog.SeatManagerDialog;

import kotlinx.coroutines.BuildersKt;

import toast.ToastUtil;

public final class VerifyClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its type depends on kind and is cast only inside the matching case.
     */
    public final Object payload;

    public VerifyClickListener(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FirstChargeDialog firstChargeDialog = (FirstChargeDialog) payload;
                firstChargeDialog.dismiss();
                return;
            case 1:
                AdolescentVerifyActivity adolescentVerifyActivity = (AdolescentVerifyActivity) payload;
                adolescentVerifyActivity.onBackPressed();
                return;
            case 2:
                CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem) payload;
                // No null guards here: a null item or receiver info throws, unlike the null-safe
                // charm handling in the sibling listeners.
                if (charmBeanItem.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtil.show("\u795e\u79d8\u4eba");
                    return;
                }
                Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", charmBeanItem.getReceiver_user_info().getUser_id()).navigation();
                return;
            default:
                SeatManagerDialog seatManagerDialog = (SeatManagerDialog) payload;
                // Launched in the dialog's lifecycle scope, so the coroutine is cancelled once
                // that lifecycle is destroyed.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(seatManagerDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SeatManagerCleanScoreContinuation(seatManagerDialog, null, null, true));
                return;
        }
    }
}
