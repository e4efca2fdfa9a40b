package wallet;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.ui.WalletActivity;
import com.star.cosmo.wallet.ui.WalletViewModel;

import app.wallet.NeedCertificationCallback;
import toast.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The wallet's recharge button: needs the recharge agreement and an amount, then asks the server
 * whether the user may recharge (NeedCertificationCallback goes on to real-name verification or
 * the order confirmation).
 */
public final class RechargeClickListener extends Lambda implements Function1 {
    public final WalletActivity activity;

    public RechargeClickListener(WalletActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        if (!activity.privacyAgreed) {
            ToastUtil.show("请先勾选充值服务协议！");
            return Unit.INSTANCE;
        }
        int amount;
        try {
            amount = activity.getSelectedAmount();
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount / 100 <= 0) {
            ToastUtil.show("请输入充值金额");
            return Unit.INSTANCE;
        }
        LoadingViewKt.toggleVisibility(activity.getLoading(), true);
        ((WalletViewModel) activity.viewModelLazy.getValue()).purchase(null, null, new NeedCertificationCallback(activity));
        return Unit.INSTANCE;
    }
}
