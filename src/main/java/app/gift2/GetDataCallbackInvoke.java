/*
 * A suspendable block that hands one DecorationBean item to an optional callback. create builds a
 * fresh instance that carries the same callback and item, bound to the given continuation. invoke
 * runs that fresh instance at once with Unit, and invokeSuspend does the work without suspending.
 * The first argument of invoke is ignored, because create never reads it.
 */
package app.gift2;

import com.star.cosmo.room.bean.DecorationBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.star.cosmo.room.utils.DecorationManager$getData$3", f = "DecorationManager.kt", l = {}, m = "invokeSuspend")
public final class GetDataCallbackInvoke extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<DecorationBean.DecorationBeanItem, Unit> callback;
    public final DecorationBean.DecorationBeanItem item;

    public GetDataCallbackInvoke(Function1<? super DecorationBean.DecorationBeanItem, Unit> function1, DecorationBean.DecorationBeanItem decorationBeanItem, Continuation<? super GetDataCallbackInvoke> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<DecorationBean.DecorationBeanItem, Unit>) function1;
        this.item = decorationBeanItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetDataCallbackInvoke(this.callback, this.item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetDataCallbackInvoke) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value it is resumed with is a failure Result, this rethrows that exception, so
        // the callback never runs after an error.
        ResultKt.throwOnFailure(obj);
        Function1<DecorationBean.DecorationBeanItem, Unit> function1 = this.callback;
        // With no callback the block returns null, not Unit, so a caller can tell from the
        // returned value whether anything ran.
        if (function1 != null) {
            function1.invoke(this.item);
            return Unit.INSTANCE;
        }
        return null;
    }
}
