/*
 * Dispatches clicks by kind, casting payload to the type each kind expects. Kind 0 selects the
 * third first-charge offer and restyles its image and two labels. Kind 1 blocks leaving the
 * adolescent mode screen while that mode is on, showing a toast instead. Kind 2 opens an
 * achievement sender's home page, kind 3 swaps the seat manager dialog for a time chooser on the
 * same seat, and any other kind opens a charm item receiver's home page, with a toast instead of
 * navigation for id 0.
 */
package app.dialog2;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.mine.ui.settings.AdolescentModelActivity;
import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.bean.CharmBean;

import router.Router;

import com.star.cosmo.room.ui.dialog.ChooseTimeDialog;
import com.star.cosmo.room.ui.dialog.SeatManagerDialog;

import toast.ToastUtil;

import java.util.AbstractList;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Set once; selects the branch and so the payload type that must be passed alongside it.
     */
    public final int kind;
    public final Object payload;

    public ProfileClickListener(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Select the third offer and highlight its views
                FirstChargeDialog firstChargeDialog = (FirstChargeDialog) payload;
                AbstractList chargeItems = firstChargeDialog.firstCharge;
                // Index 2 needs at least three entries or get throws; a null list clears the
                // selection.
                firstChargeDialog.firstChargeItem = chargeItems != null ? (FirstCharge.FirstChargeItem) chargeItems.get(2) : null;
                firstChargeDialog.updateViews();
                ImageView thirdOptionImage = firstChargeDialog.iv_charge_3;
                // The select image, title and subtitle are each skipped independently when null.
                if (thirdOptionImage != null) {
                    Integer selectedImage = R.mipmap.common_first_charge_select;
                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(thirdOptionImage.getContext());
                    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(thirdOptionImage.getContext());
                    requestBuilder.data(selectedImage);
                    ImageBinder.load(requestBuilder, thirdOptionImage, imageLoader);
                }
                TextView thirdOptionTitle = firstChargeDialog.tv_charge_3;
                if (thirdOptionTitle != null) {
                    thirdOptionTitle.setTextColor(Color.parseColor("#A54B47"));
                }
                TextView thirdOptionSubtitle = firstChargeDialog.tv_charge_3_2;
                if (thirdOptionSubtitle != null) {
                    thirdOptionSubtitle.setTextColor(Color.parseColor("#A54B47"));
                }
                return;
            case 1:
                AdolescentModelActivity adolescentModelActivity = (AdolescentModelActivity) payload;
                // With the mode on, back-press is withheld and only a fixed toast appears; with it
                // off, the screen handles back as usual.
                if (adolescentModelActivity.isAdolescentModeEnabled()) {
                    ToastUtil.show("\u5f00\u542f\u9752\u5c11\u5e74\u6a21\u5f0f\u4e0b\u5c06\u65e0\u6cd5\u4f7f\u7528\u672c\u4ea7\u54c1\uff0c\u5982\u9700\u7ee7\u7eed\u4f7f\u7528App\uff0c\u8bf7\u5173\u95ed\u9752\u5c11\u5e74\u6a21\u5f0f\u3002");
                    return;
                } else {
                    adolescentModelActivity.onBackPressed();
                    return;
                }
            case 2:
                AchievementBean.AchievementBeanItem.SenderUserInfo senderUserInfo = (AchievementBean.AchievementBeanItem.SenderUserInfo) payload;
                // No null guard: a null payload throws, and id 0 gives the toast rather than
                // navigation.
                if (senderUserInfo.getUser_id() == 0) {
                    ToastUtil.show("\u795e\u79d8\u4eba");
                    return;
                }
                Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", senderUserInfo.getUser_id()).navigation();
                return;
            case 3:
                SeatManagerDialog seatManagerDialog = (SeatManagerDialog) payload;
                // Room info and seat index are read from the seat manager before it is dismissed
                // below.
                ChooseTimeDialog chooseTimeDialog = new ChooseTimeDialog(seatManagerDialog.getRoomInfo(), seatManagerDialog.getIndex());
                // Showing through the seat manager's parent manager, not its child one, keeps the
                // new dialog from being removed when the seat manager is dismissed.
                FragmentManager fragmentManager = seatManagerDialog.getParentFragmentManager();
                // A fragment not yet added normally has a null tag, so this dialog is usually
                // shown without one.
                String tag = chooseTimeDialog.getTag();
                chooseTimeDialog.show(fragmentManager, tag);
                seatManagerDialog.dismiss();
                return;
            default:
                CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem) payload;
                CharmBean.CharmBeanItem.ReceiverUserInfo receiverUserInfo;
                // True only for a present receiver with id 0; a null item or receiver skips the
                // toast.
                if ((charmBeanItem == null || (receiverUserInfo = charmBeanItem.getReceiver_user_info()) == null || receiverUserInfo.getUser_id() != 0) ? false : true) {
                    ToastUtil.show("\u795e\u79d8\u4eba");
                    return;
                }
                CharmBean.CharmBeanItem.ReceiverUserInfo targetUserInfo;
                // Null item or receiver sends id 0; otherwise the receiver's id, e.g. 42.
                Postcard withInt = Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", (charmBeanItem == null || (targetUserInfo = charmBeanItem.getReceiver_user_info()) == null) ? 0 : targetUserInfo.getUser_id());
                withInt.navigation();
                return;
        }
    }
}
