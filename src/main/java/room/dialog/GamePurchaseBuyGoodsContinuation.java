/*
 * Continuation object for GamePurchaseCoinDialog.buyGoods. It holds the dialog, the resumed value,
 * a label and two more fields across suspensions. When resumed, it calls buyGoods again with
 * itself and an index argument of 0.
 */
package room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: GamePurchaseCoinDialog.kt */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog", f = "GamePurchaseCoinDialog.kt", l = {150, 151}, m = "buyGoods")
public final class GamePurchaseBuyGoodsContinuation extends ContinuationImpl {
    public final GamePurchaseCoinDialog dialog;
    public int label;
    public Object result;
    public int savedIndex;
    public GamePurchaseCoinDialog viewModel;

    public GamePurchaseBuyGoodsContinuation(GamePurchaseCoinDialog gamePurchaseCoinDialog, Continuation<? super GamePurchaseBuyGoodsContinuation> continuation) {
        super((Continuation) continuation);
        this.dialog = gamePurchaseCoinDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added on top of the current label, so label 1 becomes 0x80000001 and its
        // low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return GamePurchaseCoinDialog.buyGoods(this.dialog, 0, this);
    }
}
