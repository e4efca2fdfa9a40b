/*
 * Holds the suspended state of a purchase call on GameBoxPurchaseCoinDialog: the saved dialog and
 * index, the last resumed result, and a flags word that marks resumption.
 */
package room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: GameBoxPurchaseCoinDialog.kt */
@DebugMetadata(c = "room.dialog.GameBoxPurchaseCoinDialog", f = "GameBoxPurchaseCoinDialog.kt", l = {182, 183}, m = "buyGoods")
public final class BuyGoodsContinuation2 extends ContinuationImpl {
    public GameBoxPurchaseCoinDialog dialog;
    public int index;
    public final GameBoxPurchaseCoinDialog owner;
    public Object result;
    public int flags;

    public BuyGoodsContinuation2(GameBoxPurchaseCoinDialog gameBoxPurchaseCoinDialog, Continuation<? super BuyGoodsContinuation2> continuation) {
        super((Continuation) continuation);
        this.owner = gameBoxPurchaseCoinDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so the called function takes its state
        // from this object rather than starting over.
        this.flags |= Integer.MIN_VALUE;
        // Re-enters buyCoin with the owning dialog, passing this object as the continuation.
        return GameBoxPurchaseCoinDialog.buyCoin(this.owner, 0, this);
    }
}
