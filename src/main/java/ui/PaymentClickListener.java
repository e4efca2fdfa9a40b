package ui;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.wallet.dialog.FirstChargePurchaseDialog;

import cn.renbetia.melody.R;

/**
 * The first-charge purchase sheet's Alipay choice (kind 1): Alipay is highlighted, WeChat Pay
 * shown unselected, and the sheet pays by Alipay (payType 1), as app.room.MultiClickListener does
 * for WeChat Pay.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final View view;
    public final int kind;
    public final FirstChargePurchaseDialog dialog;

    public PaymentClickListener(View view, int kind, FirstChargePurchaseDialog dialog) {
        this.view = view;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ((LinearLayoutCompat) this.view.findViewById(R.id.alipayContainer)).setBackgroundResource(R.mipmap.common_recharge__button_img);
        ((LinearLayoutCompat) this.view.findViewById(R.id.wechatContainer)).setBackgroundResource(R.drawable.common_shape_wallet_gb_default);
        this.dialog.payType = 1;
    }
}
