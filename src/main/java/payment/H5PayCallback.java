package payment;

import android.content.Context;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import app.wallet.RechargeScreen;
import router.Router;
import toast.ToastUtil;

/**
 * The H5 pay order's answer (v1/wallet/thirdPay/createOrder): its data is the pay page's URL, which
 * opens in the app's web page; the payment's outcome reaches the balance through the server. The
 * loading view is hidden on every outcome.
 */
public final class H5PayCallback extends LiveRequestCallback<String> {
    public final RechargeScreen activity;

    public H5PayCallback(RechargeScreen activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoading(), false);
        ToastUtil.showToast("服务异常");
    }

    @Override
    public void onSuccessful(BaseResponse<String> response) {
        LoadingViewKt.toggleVisibility(activity.getLoading(), false);
        String url = response.getData();
        if (url == null || url.length() == 0) {
            String msg = response.getMsg();
            ToastUtil.showToast(msg == null || msg.length() == 0 ? "充值失败" : msg);
            return;
        }
        Router.build("/module_web/WebActivity").withString("url", url).navigation((Context) activity);
    }
}
