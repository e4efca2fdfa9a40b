/*
 * Routes a click to one of two actions chosen by kind. Kind 0 passes a first-charge dialog's
 * chosen item to that dialog's item listener. Any other kind opens the personal home page of a
 * guardian entry's sender, or only shows a toast when that sender's user id is 0.
 */
package app.dialog2;

import android.view.View;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.room.bean.GuardianBean;

import router.Router;

import toast.ToastUtil;

import java.util.Objects;

public final class GuardianClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and picks the branch in onClick; payload must be a FirstChargeDialog
     * for 0 and a GuardianBeanItem otherwise, or the cast throws.
     */
    public final int kind;
    public final Object payload;

    public GuardianClickListener(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Hand the selected offer to the dialog's listener
                FirstChargeDialog firstChargeDialog = (FirstChargeDialog) payload;
                FirstChargeDialog.ItemSelectedListener chargeListener = firstChargeDialog.listener;
                if (chargeListener != null) {
                    FirstCharge.FirstChargeItem selectedItem = firstChargeDialog.firstChargeItem;
                    // A null selection throws here rather than reaching the listener; with no
                    // listener set, nothing is checked.
                    Objects.requireNonNull(selectedItem);
                    chargeListener.onItemSelected(selectedItem);
                }
                return;
            default:
                GuardianBean.GuardianBeanItem guardianBeanItem = (GuardianBean.GuardianBeanItem) payload;
                // Id 0 gets only the toast; any other id, e.g. 42, is sent as the extraCommon int.
                if (guardianBeanItem.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("\u795e\u79d8\u4eba");
                    return;
                }
                Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", guardianBeanItem.getSender_user_info().getUser_id()).navigation();
                return;
        }
    }
}
