/*
 * Delivers one DecorationBean item to a callback that may be null, from inside a suspendable
 * block. create makes a new copy with the same callback and item for each continuation, and invoke
 * builds that copy and runs it immediately with Unit. The work never suspends, so the result comes
 * back from invoke directly.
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

@DebugMetadata(c = "com.star.cosmo.room.utils.DecorationManager$getData$2", f = "DecorationManager.kt", l = {}, m = "invokeSuspend")
public final class GetDataInvoke extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<DecorationBean.DecorationBeanItem, Unit> callback;
    public final DecorationBean.DecorationBeanItem item;

    public GetDataInvoke(Function1<? super DecorationBean.DecorationBeanItem, Unit> function1, DecorationBean.DecorationBeanItem decorationBeanItem, Continuation<? super GetDataInvoke> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<DecorationBean.DecorationBeanItem, Unit>) function1;
        this.item = decorationBeanItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetDataInvoke(this.callback, this.item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetDataInvoke) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure Result passed in is rethrown here, before the callback is touched.
        ResultKt.throwOnFailure(obj);
        Function1<DecorationBean.DecorationBeanItem, Unit> function1 = this.callback;
        // A null callback makes the block finish with null instead of Unit.
        if (function1 != null) {
            function1.invoke(this.item);
            return Unit.INSTANCE;
        }
        return null;
    }
}
