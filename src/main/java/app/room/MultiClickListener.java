/*
 * One click handler shared by three unrelated views, with id picking the case and deciding how
 * first and second are cast. The cases open a seat user's score dialog, pass a top boss to a
 * callback, or choose a payment method in the first-charge dialog. Callers must pass first and
 * second in the types their case expects, or the casts throw ClassCastException.
 */
package app.room;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.wallet.dialog.FirstChargePurchaseDialog;

import cn.renbetia.melody.R;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.adapter.SeatLiveTableAdapter;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.GiftMsg;

import kotlin.jvm.functions.Function1;

import room.dialog.UserScoreDialog;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select their own cases; any other value takes the default case.
     */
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
        FragmentManager supportFragmentManager;
        int id = this.id;
        Object second = this.second;
        Object first = this.first;
        // 0: open the seat user's score dialog, 1: pass the top boss to the callback, otherwise: select WeChat pay
        switch (id) {
            case 0:
                SeatBean seatBean = (SeatBean) first;
                SeatLiveTableAdapter liveSeatAdapter = (SeatLiveTableAdapter) second;
                // Only a seat whose user id passes isNotNullOrNotEmpty opens the dialog; otherwise
                // the tap is ignored.
                if (ExtraFunctionKt.isNotNullOrNotEmpty(seatBean.getUserId())) {
                    String userName = seatBean.getUserName();
                    String userId = seatBean.getUserId();
                    // The user id must be a decimal integer string, since Integer.parseInt throws
                    // NumberFormatException otherwise.
                    UserScoreDialog userScoreDialog = new UserScoreDialog(userName, Integer.parseInt(userId));
                    FragmentActivity activity = liveSeatAdapter.activity;
                    if (activity != null) {
                        supportFragmentManager = activity.getSupportFragmentManager();
                    } else {
                        supportFragmentManager = null;
                    }
                    userScoreDialog.show(supportFragmentManager, userScoreDialog.getTag());
                    return;
                }
                return;
            case 1:
                Function1 function1 = (Function1) first;
                GiftMsg.TopBoss topBoss = (GiftMsg.TopBoss) second;
                // The callback receives the TopBoss unchanged, and its return value is ignored.
                function1.invoke(topBoss);
                return;
            default:
                View view2 = (View) first;
                FirstChargePurchaseDialog firstChargePurchaseDialog = (FirstChargePurchaseDialog) second;
                ((LinearLayoutCompat) view2.findViewById(R.id.alipayContainer)).setBackgroundResource(R.drawable.common_shape_wallet_gb_default);
                ((LinearLayoutCompat) view2.findViewById(R.id.wechatContainer)).setBackgroundResource(R.mipmap.common_recharge__button_img);
                // Before this line, the two containers swap highlight: the other one gets the
                // default shape and the chosen one the button image. payType then records the
                // choice as 2.
                firstChargePurchaseDialog.payType = 2;
                return;
        }
    }
}
