/*
 * Bridges a raffle request callback to a coroutine by passing a successful response to the stored
 * continuation. Only onSuccessful is overridden here, so failures go through LiveRequestCallback's
 * own handling.
 */
package decoration;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.room.bean.RaffleBean;

public final class RaffleCallback extends LiveRequestCallback<RaffleBean> {

    public final kotlinx.coroutines.CancellableContinuationImpl<BaseResponse<RaffleBean>> raffleResult;

    public RaffleCallback(kotlinx.coroutines.CancellableContinuation continuation, FragmentActivity activity) {
        super(activity);
        // The continuation must be a CancellableContinuationImpl, or this cast throws a
        // ClassCastException.
        this.raffleResult = (kotlinx.coroutines.CancellableContinuationImpl<BaseResponse<RaffleBean>>) continuation;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onSuccessful(BaseResponse<RaffleBean> response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        this.raffleResult.P(response);
    }
}
