/*
 * Handles the server reply to an Alipay recharge order request. The recharge screen's loading view
 * is hidden on both failure and success. An empty order string shows the server's message or a
 * default failure text, and a non-empty one starts the payment coroutine.
 */
package app.wallet;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

//支付宝支付。
public final class RechargeCallback extends LiveRequestCallback<String> {
    public final RechargeScreen activity;

    public RechargeCallback(RechargeScreen walletActivityV2) {
        super(walletActivityV2);
        this.activity = walletActivityV2;
    }

    @Override
    public void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The base class handles the failure first; only the loading view is hidden here, with no
        // extra toast.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.activity.getLoading(), false);
    }

    @Override
    public void onSuccessful(BaseResponse<String> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        RechargeScreen walletActivityV2 = this.activity;
        LoadingViewKt.toggleVisibility(walletActivityV2.getLoading(), false);
        String data = baseResponse.getData();
        if (data == null || data.length() == 0) {
            String string2 = baseResponse.getMsg();
            // For example, data "" with msg null shows 充值失败, while data null with msg "busy" shows
            // busy.
            ToastUtil.showToast(string2 == null || string2.length() == 0 ? "充值失败" : baseResponse.getMsg());
            return;
        }
        String orderInfo = baseResponse.getData();
        // GlobalScope with EmptyCoroutineContext runs on Dispatchers.Default, which keeps the
        // blocking payV2 call off the main thread.
        Intrinsics.checkNotNull(orderInfo);
        // A non-empty order string is handed to AlipayPaymentCoroutine, which is launched through
        // kotlinx.coroutines.BuildersKt.launch.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlipayPaymentCoroutine(walletActivityV2, orderInfo, null));
    }
}
