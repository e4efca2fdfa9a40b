package decoration;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.RaffleBean;

public final class RaffleCallback extends LiveRequestCallback<RaffleBean> {

    public final vm.m_2<BaseResponse<RaffleBean>> raffleResult;

    public RaffleCallback(vm.n_2 continuation, FragmentActivity activity) {
        super(activity);
        this.raffleResult = continuation;
        mm.k_2.e(activity, "requireActivity()");
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onSuccessful(BaseResponse<RaffleBean> response) {
        mm.k_2.f(response, "response");
        // Only a successful response resumes raffleResult. Nothing in this class resumes it on
        // failure.
        this.raffleResult.P(response);
    }
}
