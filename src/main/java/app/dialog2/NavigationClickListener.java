/*
 * Dispatches clicks by kind across several screens, and the payload's runtime type must match its
 * kind or the cast throws. Kind 0 selects the second first-charge offer, then restyles that
 * offer's image and two labels. Kinds 1 and 2 run back-press on the gift wall and about screens,
 * kind 3 dismisses the coin purchase dialog, and kind 4 starts SetAdminCoroutine for the seat
 * manager dialog. Any other kind opens the charm item receiver's home page, or shows a toast when
 * the receiver id is 0.
 */
package app.dialog2;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.main.gift.GiftWallActivity;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;
import com.star.cosmo.room.bean.CharmBean;

import router.Router;

import room.dialog.GameBoxPurchaseCoinDialog;
import com.star.cosmo.room.ui.dialog.SeatManagerDialog;
import room.dialog.SetAdminCoroutine;

import kotlinx.coroutines.BuildersKt;

import toast.ToastUtil;

import java.util.AbstractList;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; each value expects a different payload type, as cast in the
     * cases below.
     */
    public final int kind;
    public final Object payload;

    public NavigationClickListener(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Select the second offer and highlight its views
                FirstChargeDialog firstChargeDialog = (FirstChargeDialog) payload;
                AbstractList chargeItems = firstChargeDialog.firstCharge;
                // Index 1 needs at least two entries or get throws; a null list leaves the
                // selection null, and updateViews still runs.
                firstChargeDialog.firstChargeItem = chargeItems != null ? (FirstCharge.FirstChargeItem) chargeItems.get(1) : null;
                // The restyling below follows this call, so it takes effect after whatever
                // updateViews applies.
                firstChargeDialog.updateViews();
                ImageView secondOptionImage = firstChargeDialog.iv_charge_2;
                // Each of the three views is null-checked separately, so a missing one skips only
                // its own step.
                if (secondOptionImage != null) {
                    Integer selectedImage = R.mipmap.common_first_charge_select;
                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(secondOptionImage.getContext());
                    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(secondOptionImage.getContext());
                    requestBuilder.data(selectedImage);
                    ImageBinder.load(requestBuilder, secondOptionImage, imageLoader);
                }
                TextView secondOptionTitle = firstChargeDialog.tv_charge_2;
                if (secondOptionTitle != null) {
                    secondOptionTitle.setTextColor(Color.parseColor("#A54B47"));
                }
                TextView secondOptionSubtitle = firstChargeDialog.tv_charge_2_2;
                if (secondOptionSubtitle != null) {
                    secondOptionSubtitle.setTextColor(Color.parseColor("#A54B47"));
                }
                return;
            case 1:
                GiftWallActivity giftWallActivity = (GiftWallActivity) payload;
                giftWallActivity.onBackPressed();
                return;
            case 2:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) payload;
                aboutUsActivity.onBackPressed();
                return;
            case 3:
                GameBoxPurchaseCoinDialog gameBoxPurchaseCoinDialog = (GameBoxPurchaseCoinDialog) payload;
                gameBoxPurchaseCoinDialog.dismiss();
                return;
            case 4:
                SeatManagerDialog seatManagerDialog = (SeatManagerDialog) payload;
                // Runs in the dialog's lifecycle scope, so the coroutine is cancelled when that
                // lifecycle is destroyed.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(seatManagerDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetAdminCoroutine(seatManagerDialog, null));
                return;
            default:
                CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem) payload;
                CharmBean.CharmBeanItem.ReceiverUserInfo receiverUserInfo;
                // True only when item and receiver are both present and the id is 0; a null item
                // or receiver skips the toast and falls through to navigation with id 0.
                if ((charmBeanItem == null || (receiverUserInfo = charmBeanItem.getReceiver_user_info()) == null || receiverUserInfo.getUser_id() != 0) ? false : true) {
                    ToastUtil.show("\u795e\u79d8\u4eba");
                    return;
                }
                CharmBean.CharmBeanItem.ReceiverUserInfo targetUserInfo;
                // The null chain is evaluated again: a null item or receiver yields 0, otherwise
                // the receiver's id, e.g. 42.
                Postcard withInt = Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", (charmBeanItem == null || (targetUserInfo = charmBeanItem.getReceiver_user_info()) == null) ? 0 : targetUserInfo.getUser_id());
                withInt.navigation();
                return;
        }
    }
}
