/*
 * Handles the server reply to a goods purchase inside a coroutine started for
 * GameBoxPurchaseCoinDialog. A reply with code 200 starts a balance reload, fires the dialog's
 * optional result callback and opens a success dialog showing the bought count and the goods'
 * image and name. A reply whose message equals one fixed text shows a toast and posts a delayed
 * runnable on the dialog's binding. Any other reply, null included, shows its message as a toast.
 * create copies the three captured values into a fresh instance, and invoke runs that copy.
 */
package room.dialog;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import toast.ToastUtil;
import kotlin.Unit;

/* compiled from: GameBoxPurchaseCoinDialog.kt */
@DebugMetadata(c = "room.dialog.GameBoxPurchaseCoinDialog$buyGoods$2", f = "GameBoxPurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsResultAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The dialog whose state and views are read and updated in invokeSuspend.
    public final GameBoxPurchaseCoinDialog dialog;
    // Count shown in the success dialog.
    public final int purchaseCount;
    // Server reply to act on; null falls through to the generic toast branch.
    public final BaseResponse<Empty> response;

    public BuyGoodsResultAction(BaseResponse<Empty> baseResponse, GameBoxPurchaseCoinDialog gameBoxPurchaseCoinDialog, int i, Continuation<? super BuyGoodsResultAction> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = gameBoxPurchaseCoinDialog;
        this.purchaseCount = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance with the same reply, dialog and count, so a restart begins from
        // the original inputs.
        return (Continuation<Unit>) (Continuation) new BuyGoodsResultAction(this.response, this.dialog, this.purchaseCount, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a fresh copy and runs it at once with Unit as the resume value.
        return ((BuyGoodsResultAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any UI is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseResponse<Empty> baseResponse = this.response;
        // Only code 200 counts as success; a null reply skips both this branch and the next.
        if (baseResponse != null && baseResponse.getCode() == 200) {
            int i = GameBoxPurchaseCoinDialog.DEFAULT_VALUE;
            GameBoxPurchaseCoinDialog gameBoxPurchaseCoinDialog = this.dialog;
            gameBoxPurchaseCoinDialog.getClass();
            // Starts a separate coroutine in the dialog's lifecycle scope to refetch the balance.
            // It is not awaited, so the callback and success dialog below run before it completes.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(gameBoxPurchaseCoinDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GameBoxBalanceFetcher(gameBoxPurchaseCoinDialog, null));
            // The callback is optional and receives an empty string.
            Function1 function1 = gameBoxPurchaseCoinDialog.onResultCallback;
            if (function1 != null) {
                function1.invoke("");
            }
            GameActBean gameActBean = gameBoxPurchaseCoinDialog.gameActBean;
            // The game data must be set on the dialog before a purchase reply arrives; otherwise
            // this throws.
            if (gameActBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
            String goods_image = gameActBean.getGoods_list().getGoods_image();
            GameActBean gameActBean2 = gameBoxPurchaseCoinDialog.gameActBean;
            if (gameActBean2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
            String goods_name = gameActBean2.getGoods_list().getGoods_name();
            // Uses the count given at construction, e.g. 3 when three items were bought, with the
            // goods' image and name.
            GamePurchaseSuccessDialog2 gamePurchaseSuccessDialog2 = new GamePurchaseSuccessDialog2(this.purchaseCount, goods_image, goods_name);
            // Shown through the parent fragment manager instead of this dialog's child manager.
            gamePurchaseSuccessDialog2.show(gameBoxPurchaseCoinDialog.getParentFragmentManager(), gamePurchaseSuccessDialog2.getTag());
        } else if (Intrinsics.areEqual(baseResponse != null ? baseResponse.getMsg() : null, "钱包余额不足")) {
            ToastUtil.show("钻石不足");
            ViewDataBinding viewDataBinding = this.dialog.binding;
            if (viewDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Returns the Boolean from postDelayed instead of Unit; the runnable, built with the
            // dialog and 1, runs about 500 ms later.
            return viewDataBinding.d.postDelayed(new t7.DelayedRunnable(this.dialog, 1), 500L);
        } else {
            // Any other reply shows the server message unchanged; a null reply passes null.
            ToastUtil.show(baseResponse != null ? baseResponse.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
