/*
 * Handles the reply to a goods purchase request. A response with code 200 starts
 * AfterPurchaseCoroutine in the purchase dialog's lifecycle scope, then opens a
 * GamePurchaseSuccessDialog for the bought goods id. A null response, or any other code, shows the
 * response message as a toast. The response, the dialog and the goods id are captured at
 * construction. create copies them into a new instance, and invoke runs that instance's
 * invokeSuspend with Unit. Every path of invokeSuspend returns Unit, so the body finishes in one
 * step.
 */
package room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import toast.ToastUtil;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog$buyGoods$2", f = "GamePurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Goods id handed unchanged to GamePurchaseSuccessDialog on success.
    public final int $goodsId;
    // May be null; invokeSuspend treats a null response like a failed one.
    public final BaseResponse<Empty> $response;
    public final GamePurchaseCoinDialog this$0;

    // The arity 2 given to super matches Function2's two arguments, the coroutine scope and the
    // continuation.
    public BuyGoodsCoroutine(BaseResponse<Empty> baseResponse, GamePurchaseCoinDialog gamePurchaseCoinDialog, int goodsId, Continuation<? super BuyGoodsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$response = baseResponse;
        this.this$0 = gamePurchaseCoinDialog;
        this.$goodsId = goodsId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh instance carrying the same captured response, dialog and goods
        // id, so every run gets its own continuation state.
        return (Continuation<Unit>) (Continuation) new BuyGoodsCoroutine(this.$response, this.this$0, this.$goodsId, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so passing any other type throws
        // ClassCastException before the body runs.
        return ((BuyGoodsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj carries a failure result, it is rethrown here, before the response is read.
        ResultKt.throwOnFailure(obj);
        BaseResponse<Empty> baseResponse = this.$response;
        // Only code 200 counts as success. For example, a code of 500 or a null response takes the
        // toast branch.
        if (baseResponse != null && baseResponse.getCode() == 200) {
            GamePurchaseCoinDialog gamePurchaseCoinDialog = this.this$0;
            int defaultCount = GamePurchaseCoinDialog.DEFAULT_COUNT;
            // Hands AfterPurchaseCoroutine, bound to this dialog, to kotlinx.coroutines.BuildersKt.launch before the success
            // dialog below is shown.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(gamePurchaseCoinDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AfterPurchaseCoroutine(gamePurchaseCoinDialog, null));
            // The success dialog goes to the purchase dialog's parent fragment manager, so it is
            // hosted beside the purchase dialog rather than inside it.
            GamePurchaseSuccessDialog gamePurchaseSuccessDialog = new GamePurchaseSuccessDialog(this.$goodsId);
            gamePurchaseSuccessDialog.show(gamePurchaseCoinDialog.getParentFragmentManager(), gamePurchaseSuccessDialog.getTag());
        } else {
            // The message is null when there is no response at all.
            ToastUtil.show(this.$response == null ? null : this.$response.getMsg());
        }
        return Unit.INSTANCE;
    }
}
