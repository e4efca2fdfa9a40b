/*
 * A coroutine body that runs one Alipay payment for an order string and hands the result map back
 * to the recharge screen. create builds a fresh copy for each launch, invoke creates a copy and
 * runs it at once, and invokeSuspend does the work without ever suspending.
 */
package app.wallet;

import com.alipay.sdk.app.PayTask;
import android.app.Activity;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.wallet.ui.WalletActivityV2$alipay$1", f = "WalletActivityV2.kt", l = {}, m = "invokeSuspend")
public final class AlipayPaymentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RechargeScreen activity;
    public final String orderInfo;

    public AlipayPaymentCoroutine(RechargeScreen walletActivityV2, String string2, Continuation<? super AlipayPaymentCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = walletActivityV2;
        this.orderInfo = string2;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AlipayPaymentCoroutine(this.activity, this.orderInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AlipayPaymentCoroutine) (Object) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        RechargeScreen walletActivityV2 = this.activity;
        PayTask payTask = new PayTask((Activity) walletActivityV2);
        // payV2 blocks until the payment flow ends, so this body must run off the main thread.
        // Passing true asks the SDK to show its own loading UI.
        Map<String, String> map = payTask.payV2(this.orderInfo, true);
        // The result is posted through the screen's handler, so PayResultHandler runs on that
        // handler's thread rather than on the coroutine's thread.
        walletActivityV2.getHandler().post(new PayResultHandler(map, walletActivityV2));
        return Unit.INSTANCE;
    }
}
