/*
 * Dispatches clicks by kind, casting payload to the type each kind expects. Kind 0 selects the
 * first first-charge offer and restyles its image and two labels with a fixed select image and
 * text color. Kind 1 starts BuyCoinCoroutine for the coin purchase dialog, and kind 2 dismisses
 * the seat manager dialog. Any other kind opens the charm item receiver's home page unless that
 * receiver is present with id 0, which gives a toast instead.
 */
package app.dialog2;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.room.bean.CharmBean;

import router.Router;

import room.dialog.GameBoxPurchaseCoinDialog;
import room.dialog.GameBoxPurchaseCoinDialog.BuyCoinCoroutine;
import com.star.cosmo.room.ui.dialog.SeatManagerDialog;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import toast.ToastUtil;

import java.util.AbstractList;

public final class PanelClickListener implements View.OnClickListener {
    /**
     * Chosen at construction; a kind paired with the wrong payload type fails with
     * ClassCastException on click.
     */
    public final int kind;
    public final Object payload;

    public PanelClickListener(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Select the first offer and highlight its views
                FirstChargeDialog firstChargeDialog = (FirstChargeDialog) payload;
                AbstractList chargeItems = firstChargeDialog.firstCharge;
                // Index 0 needs a non-empty list or get throws; a null list clears the selection
                // before updateViews runs.
                firstChargeDialog.firstChargeItem = chargeItems != null ? (FirstCharge.FirstChargeItem) chargeItems.get(0) : null;
                firstChargeDialog.updateViews();
                ImageView firstOptionImage = firstChargeDialog.iv_charge_1;
                // Each view is checked on its own, so a null image still lets both labels be
                // recolored.
                if (firstOptionImage != null) {
                    Integer selectedImage = R.mipmap.common_first_charge_select;
                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(firstOptionImage.getContext());
                    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(firstOptionImage.getContext());
                    requestBuilder.data(selectedImage);
                    ImageBinder.load(requestBuilder, firstOptionImage, imageLoader);
                }
                TextView firstOptionTitle = firstChargeDialog.tv_charge_1;
                if (firstOptionTitle != null) {
                    firstOptionTitle.setTextColor(Color.parseColor("#A54B47"));
                }
                TextView firstOptionSubtitle = firstChargeDialog.tv_charge_1_2;
                if (firstOptionSubtitle != null) {
                    firstOptionSubtitle.setTextColor(Color.parseColor("#A54B47"));
                }
                return;
            case 1:
                GameBoxPurchaseCoinDialog gameBoxPurchaseCoinDialog = (GameBoxPurchaseCoinDialog) payload;
                // A new CoroutineScope on the IO dispatcher is built for each click and is not
                // tied to the dialog's lifecycle, so each click starts its own coroutine.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BuyCoinCoroutine(gameBoxPurchaseCoinDialog, null));
                return;
            case 2:
                SeatManagerDialog seatManagerDialog = (SeatManagerDialog) payload;
                seatManagerDialog.dismiss();
                return;
            default:
                CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem) payload;
                CharmBean.CharmBeanItem.ReceiverUserInfo receiverUserInfo;
                // Navigation runs unless item, receiver and a zero id are all present; a null item
                // or receiver navigates with id 0.
                if (charmBeanItem == null || (receiverUserInfo = charmBeanItem.getReceiver_user_info()) == null || receiverUserInfo.getUser_id() != 0) {
                    CharmBean.CharmBeanItem.ReceiverUserInfo targetUserInfo;
                    // Null item or receiver gives 0 here; otherwise the receiver's id, e.g. 42, is
                    // passed.
                    Postcard withInt = Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", (charmBeanItem == null || (targetUserInfo = charmBeanItem.getReceiver_user_info()) == null) ? 0 : targetUserInfo.getUser_id());
                    withInt.navigation();
                    return;
                }
                // Reached only when the receiver exists and its id is 0.
                ToastUtil.show("\u795e\u79d8\u4eba");
                return;
        }
    }
}
