/*
 * Handles the reply to a request for the user's activity-rank setting. When the code is 200 and
 * data is present, the data's is_hide flag goes to GameBoxDialog.updateRankSwitch. A 200 reply
 * with no data returns null at once, with no toast and no update. A null response or any other
 * code shows the response message as a toast. create copies the captured response and dialog into
 * a new instance, and invoke runs its invokeSuspend once with Unit.
 */
package room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import toast.ToastUtil;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog$getUserIsHideActivityRank$2", f = "GameBoxDialog.kt", l = {}, m = "invokeSuspend")
public final class UserHideRankCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // May be null; invokeSuspend treats a null response like a failed one.
    public final BaseResponse<GameConfigBean> $response;
    public final GameBoxDialog this$0;

    public UserHideRankCoroutine(BaseResponse<GameConfigBean> baseResponse, GameBoxDialog gameBoxDialog, Continuation<? super UserHideRankCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$response = baseResponse;
        this.this$0 = gameBoxDialog;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance with the same captured response and dialog.
        return (Continuation<Unit>) (Continuation) new UserHideRankCoroutine(this.$response, this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, otherwise the cast throws before the body
        // runs.
        return ((UserHideRankCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in obj is rethrown here, before the response is read.
        ResultKt.throwOnFailure(obj);
        BaseResponse<GameConfigBean> baseResponse = this.$response;
        // Only code 200 counts as success. For example, code 401 goes to the toast branch.
        if (baseResponse != null && baseResponse.getCode() == 200) {
            GameConfigBean data = this.$response.getData();
            // Missing data ends the body with null instead of Unit, and the rank switch is left as
            // it was.
            if (data == null) {
                return null;
            }
            // The is_hide value is handed to the dialog as-is.
            GameBoxDialog.updateRankSwitch(this.this$0, data.is_hide());
        } else {
            // The message is null when there is no response at all.
            String msg = this.$response == null ? null : this.$response.getMsg();
            ToastUtil.show(msg);
        }
        return Unit.INSTANCE;
    }
}
