/*
 * Handles the offers wallet's recharge tap in two stages. In the first stage, invoke checks the
 * agreement flag and the chosen offer, shows the loading dialog and asks the view model whether a
 * purchase needs real-name verification. In the second stage, CertificationCallback reads the
 * answer. It either hides the loading dialog and shows a prompt or a message, or passes the
 * offer's id to one of three order calls, chosen from the screen's paymentType and the shared
 * third-party config. The listener and the callback share the screen's state: privacyChecked,
 * selectedCharge, paymentType, confirmDialog and the loading dialog.
 */
package wallet;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.bean.NeedCertification;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import app.dialog2.ConfirmDialog;
import app.wallet.RechargeCallback;
import app.wallet.WeChatPayCallback;
import com.star.cosmo.common.CommonApplicationProxy;
import payment.H5PayCallback;
import router.Router;
import toast.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The offers wallet's recharge button: needs the recharge agreement and a picked offer, then asks
 * the server whether the user may recharge (real-name verification first) and orders the offer by
 * the picked payment type: 0 Alipay (RechargeCallback), otherwise the H5 pay page when the server's
 * config says so (H5PayCallback), else WeChat Pay (WeChatPayCallback).
 */
public final class OffersRechargeClickListener extends Lambda implements Function1 {
    public final WalletActivityV2 activity;

    public OffersRechargeClickListener(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        // The agreement check comes first, so with no offer picked and the box unticked, only the
        // agreement toast appears.
        if (!activity.privacyChecked) {
            ToastUtil.show("请先勾选充值服务协议！");
            return Unit.INSTANCE;
        }
        // selectedCharge is read once, and that same Charge is handed to the callback, so a later
        // pick on the screen does not change this order.
        ChargeList.Charge charge = activity.selectedCharge;
        if (charge == null) {
            ToastUtil.show("请选择充值金额");
            return Unit.INSTANCE;
        }
        // The loading dialog is shown before the request. CertificationCallback hides it on
        // failure, when data is null and on the verification prompt; the three order branches
        // leave it as it is.
        LoadingViewKt.toggleVisibility(activity.getLoading(), true);
        // Only the charge id goes with the check; the null second argument and the payment type
        // play no part until the answer arrives.
        activity.getViewModel().purchase(charge.getId(), null, new CertificationCallback(activity, charge));
        return Unit.INSTANCE;
    }

    /** The recharge check's answer: the real-name prompt, or the offer's order. */
    public static final class CertificationCallback extends LiveRequestCallback<NeedCertification> {
        /**
         * The screen supplies the loading dialog, the view model, paymentType and the
         * confirmDialog slot that the branches below use.
         */
        public final WalletActivityV2 activity;
        public final ChargeList.Charge charge;

        public CertificationCallback(WalletActivityV2 activity, ChargeList.Charge charge) {
            super(activity);
            this.activity = activity;
            this.charge = charge;
        }

        /**
         * The base failure handling runs first, then the generic service-error toast, then the
         * loading dialog is hidden.
         */
        @Override
        public void onFailure(Throwable throwable) {
            super.onFailure(throwable);
            ToastUtil.show("服务异常");
            LoadingViewKt.toggleVisibility(activity.getLoading(), false);
        }

        @Override
        public void onSuccessful(BaseResponse<NeedCertification> response) {
            // A response with no data is shown through its own msg text, and no order is placed.
            NeedCertification data = response.getData();
            if (data == null) {
                LoadingViewKt.toggleVisibility(activity.getLoading(), false);
                ToastUtil.show(response.getMsg());
                return;
            }
            // When verification is needed, no order is placed. The user is offered the real-name
            // screen, and the cancel button does nothing beyond closing the prompt.
            if (data.is_need_certification()) {
                LoadingViewKt.toggleVisibility(activity.getLoading(), false);
                // The dialog is hosted by whatever activity is on top, and the cast assumes that
                // activity is a FragmentActivity.
                FragmentActivity topActivity = (FragmentActivity) ActivityUtils.getTopActivity();
                ConfirmDialog confirmDialog = ConfirmDialog.Creator.newInstance(data.getMsg(), "去实名", "取消", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void negativeClick() {
                    }

                    @Override
                    public void positiveClick() {
                        // The router starts the real-name screen from the top activity before the
                        // prompt is dismissed.
                        Router.build("/module_mine/RealNameAuthenticationActivity").navigation(topActivity);
                        if (activity.confirmDialog != null) {
                            activity.confirmDialog.dismissNow();
                        }
                    }
                });
                // Storing the prompt on the screen lets positiveClick dismiss it; each new prompt
                // replaces the one stored before.
                activity.confirmDialog = confirmDialog;
                confirmDialog.show(topActivity.getSupportFragmentManager(), "dialog");
            } else if (activity.paymentType == 0) {
                // Payment type 0 places the Alipay order, whatever the H5 setting says.
                activity.getViewModel().recharge(charge.getId(), null, new RechargeCallback(activity));
            } else if (CommonApplicationProxy.thirdPartyConfig.isH5Pay()) {
                // the settings are loaded at the start (v1/sts/getCfg); before that this throws
                activity.getViewModel().thirdPay(charge.getId(), 3, new H5PayCallback(activity));
            } else {
                // Any other payment type with H5 pay off takes the WeChat Pay order path.
                activity.getViewModel().exchange(charge.getId(), null, new WeChatPayCallback(activity));
            }
        }
    }
}
