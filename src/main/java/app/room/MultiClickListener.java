package app.room;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.wallet.dialog.FirstChargePurchaseDialog;

import cn.renbetia.melody.R;

import com.star.cosmo.room.bean.signalling.GiftMsg;

import kotlin.jvm.functions.Function1;


/**
 * One handler for three click sources. id decides how first and second are cast, so each id must
 * be built with its matching pair or onClick throws ClassCastException.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int id;

    public final Object first;

    public final Object second;

    public MultiClickListener(Object first, int id, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.id;
        Object second = this.second;
        Object first = this.first;
        // 0: open the seat user's score dialog, 1: pass the top boss to the callback, otherwise: select WeChat pay
        switch (id) {
            case 0:
                // The seat's score sheet (room.dialog.UserScoreDialog) from the left-out live seat
                // list LiveSeatAdapter, a copy of the built SeatLiveTableAdapter, which opens none;
                // UserScoreDialog is left out with its callers.
                return;
            case 1:
                Function1 function1 = (Function1) first;
                GiftMsg.TopBoss topBoss = (GiftMsg.TopBoss) second;
                function1.invoke(topBoss);
                return;
            default:
                View view2 = (View) first;
                FirstChargePurchaseDialog firstChargePurchaseDialog = (FirstChargePurchaseDialog) second;
                ((LinearLayoutCompat) view2.findViewById(R.id.alipayContainer)).setBackgroundResource(R.drawable.common_shape_wallet_gb_default);
                ((LinearLayoutCompat) view2.findViewById(R.id.wechatContainer)).setBackgroundResource(R.mipmap.common_recharge__button_img);
                firstChargePurchaseDialog.payType = 2;
                return;
        }
    }
}
