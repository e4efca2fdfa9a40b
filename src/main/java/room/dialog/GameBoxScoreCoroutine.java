/*
 * Coroutine body that applies a score response to a GameBoxDialog. Code 200 shows the point value,
 * and code 46001 shows 0. Any other outcome, including a null response, shows the response's
 * message in a toast. The body never suspends. create builds a fresh copy with the same response
 * and dialog, and invoke runs that copy with Unit.
 */
package room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;

import kotlin.ResultKt;
import app.room.databinding.GameBoxBinding;
import toast.ToastUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/* compiled from: GameBoxDialog.kt */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog$getScore$2", f = "GameBoxDialog.kt", l = {}, m = "invokeSuspend")
public final class GameBoxScoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameBoxDialog dialog;
    // May be null, so each branch checks it before reading the code or the message.
    public final BaseResponse<GamePoint> response;

    public GameBoxScoreCoroutine(BaseResponse<GamePoint> baseResponse, GameBoxDialog gameBoxDialog, Continuation<? super GameBoxScoreCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = gameBoxDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GameBoxScoreCoroutine(this.response, this.dialog, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((GameBoxScoreCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String pointStr;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure the coroutine was resumed with before any view is touched.
        ResultKt.throwOnFailure(obj);
        boolean isSuccess = false;
        if (this.response != null && this.response.getCode() == 200) {
            isSuccess = true;
        }
        if (isSuccess) {
            GameBoxBinding binding = this.dialog.binding;
            // The dialog's binding must already be set, or Kotlin's uninitialized-property
            // exception naming binding is thrown.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With null data, String.valueOf of a null Object gives the text "null". Data with
            // point 35 shows "35".
            GamePoint data = this.response.getData();
            Object point = null;
            if (data != null) {
                point = new Integer(data.getPoint());
            }
            pointStr = String.valueOf(point);
            binding.tvScore.setText(pointStr);
        } else {
            boolean hasNotOpen = false;
            // Also reached when response is null, which this test treats as neither success nor
            // 46001.
            if (this.response != null && this.response.getCode() == 46001) {
                hasNotOpen = true;
            }
            if (hasNotOpen) {
                GameBoxBinding binding = this.dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvScore.setText("0");
            } else {
                // ToastUtil.show receives null when the response itself is null.
                ToastUtil.show(this.response != null ? this.response.getMsg() : null);
            }
        }
        return Unit.INSTANCE;
    }
}
