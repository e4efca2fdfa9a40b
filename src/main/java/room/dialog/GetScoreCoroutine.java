/*
 * Coroutine body that applies a score response to the GameSingingDialog. Code 200 writes the
 * returned point into tvScore. Code 46001 writes "0". Any other code, or a null response, shows
 * the response message as a short toast. The body has no suspension point, so invokeSuspend
 * returns Unit right after the view or toast update.
 */
package room.dialog;

import android.widget.TextView;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;

import databinding.GameSingingBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.blankj.utilcode.util.ToastUtils;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog$getScore$2", f = "GameSingingDialog.kt", l = {}, m = "invokeSuspend")
public final class GetScoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<GamePoint> response;
    public final GameSingingDialog dialog;

    public GetScoreCoroutine(BaseResponse<GamePoint> response, GameSingingDialog dialog, Continuation<? super GetScoreCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a new instance with the same response and dialog, bound to the given completion.
        return (Continuation<Unit>) (Continuation) new GetScoreCoroutine(this.response, this.dialog, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh instance and runs its body at once, with Unit as the first result.
        return ((GetScoreCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the response is read.
        ResultKt.throwOnFailure(result);
        int codeMatches = 1;
        BaseResponse<GamePoint> response = this.response;
        // Example: a response with code 200 sets success to 1. Code 46001, any other code, or a
        // null response gives 0 and falls through to the branches below.
        int success = response != null && response.getCode() == 200 ? 1 : 0;
        GameSingingDialog dialog = this.dialog;
        String message = null;
        Object pointValue = null;
        String text;
        TextView view;
        if (success != 0) {
            GameSingingBinding binding = dialog.binding;
            // A null binding means the view was never inflated, and the access throws
            // UninitializedPropertyAccessException instead of writing.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            GamePoint data = response.getData();
            if (data != null) {
                int point = data.getPoint();
                pointValue = new Integer(point);
            }
            // When data is null, pointValue stays null and String.valueOf turns it into the text
            // "null".
            text = String.valueOf(pointValue);
            view = binding.tvScore;
            view.setText(text);
        } else if ((response == null || response.getCode() != 46001 ? 0 : codeMatches) == 0) {
            if (response != null) {
                message = response.getMsg();
                pointValue = message;
            }
            // For a null response, message stays null when it reaches the toast.
            ToastUtils.showShort(message);
        } else {
            // code 46001 shows a score of zero
            GameSingingBinding binding = dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            view = binding.tvScore;
            text = "0";
            view.setText(text);
        }
        return Unit.INSTANCE;
    }
}
