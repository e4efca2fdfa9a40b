/*
 * Coroutine body that applies a server reply holding a GameConfigBean to a GameSingingDialog. A
 * failed reply is shown as a toast, and a good one sets the dialog's rank switch through
 * GameSingingDialog.updateRankSwitch.
 */
package room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import toast.ToastUtil;
import kotlin.Unit;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog$hideActivityRank$2", f = "GameSingingDialog.kt", l = {}, m = "invokeSuspend")
public final class HideActivityRankCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Dialog whose rank switch is updated on success.
    public final GameSingingDialog owner;
    // Reply to judge; it may be null, which counts as failure.
    public final BaseResponse<GameConfigBean> response;

    public HideActivityRankCoroutine(BaseResponse<GameConfigBean> response, GameSingingDialog dialog, Continuation<? super HideActivityRankCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.response = response;
        this.owner = dialog;
    }

    // Builds a fresh copy bound to the same response and owner; the scope argument is ignored.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HideActivityRankCoroutine(this.response, this.owner, (Continuation) continuation);
    }

    // Each call makes a new instance through create and runs it at once, with Unit as the resumed
    // value.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideActivityRankCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value this body was resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        // Only a non-null response with code 200 counts as success, so code 500 or a null response
        // goes to the toast branch.
        boolean booleanValue = this.response == null || this.response.getCode() != 200 ? false : true;

        if (!booleanValue) {
            BaseResponse<GameConfigBean> baseResponse = this.response;
            // With a null response the toast gets a null message.
            String msg = baseResponse != null ? baseResponse.getMsg() : null;
            ToastUtil.show(msg);
        } else {
            BaseResponse<GameConfigBean> baseResponse2 = this.response;
            GameConfigBean data = baseResponse2 != null ? baseResponse2.getData() : null;
            // A code-200 reply without data returns null instead of Unit and leaves the switch as
            // it was.
            if (data == null) {
                return null;
            }
            // is_hide of the data decides the switch state passed to updateRankSwitch.
            GameSingingDialog.updateRankSwitch(this.owner, data.is_hide());
        }
        return Unit.INSTANCE;
    }
}
