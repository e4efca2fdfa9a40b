/*
 * Coroutine body that asks the shared voice room instance to run kickSeat for a
 * SeatManagerDialog's seat index. It passes the enabled flag and wraps the callback in a
 * KickSeatCallback. It never suspends: the outcome is reported through the callback, not returned
 * as this coroutine's value.
 */
package room.dialog;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/* compiled from: SeatManagerDialog.kt */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.SeatManagerDialog$kickSeat$1", f = "SeatManagerDialog.kt", l = {}, m = "invokeSuspend")
public final class KickSeatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Integer, Unit> callback;
    public final boolean enabled;
    public final SeatManagerDialog seatManager;

    // The continuation is the second parameter and the function the third, and create passes them
    // back in that same order.
    public KickSeatCoroutine(SeatManagerDialog seatManagerDialog, Continuation continuation, Function1 function1, boolean enabled) {
        super(2, continuation);
        this.seatManager = seatManagerDialog;
        this.enabled = enabled;
        this.callback = function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new KickSeatCoroutine(this.seatManager, continuation, this.callback, this.enabled);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts its first argument to CoroutineScope, builds a fresh copy through create and runs
        // it with Unit.
        return ((KickSeatCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // requireContext throws IllegalStateException if the dialog is detached when this body
        // runs.
        TRTCVoiceRoom voiceRoom = TRTCVoiceRoom.sharedInstance(this.seatManager.requireContext());
        // seatIndex is read when the body runs, not when the coroutine was created.
        voiceRoom.kickSeat(this.enabled, this.seatManager.seatIndex, new KickSeatCallback(this.callback));
        return Unit.INSTANCE;
    }
}
