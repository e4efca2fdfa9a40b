/*
 * Coroutine body that applies the result of a game-config request to a GameBoxDialog. A response
 * with code 200 and non-null data passes the data's is_hide value to
 * GameBoxDialog.updateRankSwitch; any other response shows its message as a toast. create copies
 * the captured response and dialog into a fresh instance, and invoke runs that instance's
 * invokeSuspend with Unit; the body never suspends, so it completes within that one call.
 */
package room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import toast.ToastUtil;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog$hideActivityRank$2", f = "GameBoxDialog.kt", l = {}, m = "invokeSuspend")
public final class HideActivityRankContinuation2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final BaseResponse<GameConfigBean> response;
    public final GameBoxDialog owner;

    public HideActivityRankContinuation2(BaseResponse<GameConfigBean> baseResponse, GameBoxDialog gameBoxDialog, kotlin.coroutines.Continuation<? super HideActivityRankContinuation2> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.response = baseResponse;
        this.owner = gameBoxDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HideActivityRankContinuation2(response, owner, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideActivityRankContinuation2) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseResponse<GameConfigBean> baseResponse = response;
        boolean success = false;
        // A null response counts as failure, so the toast branch then receives a null message.
        if (baseResponse != null && baseResponse.getCode() == 200) {
            success = true;
        }
        if (success) {
            GameConfigBean data2 = baseResponse.getData();
            // Success without data returns null instead of Unit and leaves the rank switch as it
            // was.
            if (data2 == null) {
                return null;
            }
            GameBoxDialog gameBoxDialog = owner;
            GameBoxDialog.updateRankSwitch(gameBoxDialog, data2.is_hide());
            return kotlin.Unit.INSTANCE;
        }
        ToastUtil.show(baseResponse != null ? baseResponse.getMsg() : null);
        return kotlin.Unit.INSTANCE;
    }
}
