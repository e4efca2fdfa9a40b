/*
 * Stateless two-argument Kotlin function that paints the given view with the base_transparent
 * colour and returns Unit. The second argument is ignored, so one shared INSTANCE is enough.
 */
package business.prettynumber;

import android.view.View;

public final class EmptyViewInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final EmptyViewInitializer INSTANCE = new EmptyViewInitializer();

    public EmptyViewInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this$onEmpty");
        view.setBackgroundColor(view.getContext().getResources().getColor(cn.renbetia.melody.R.color.base_transparent));
        return kotlin.Unit.INSTANCE;
    }
}
