/*
 * Shared, stateless error-view binder. It turns the second argument into a string and writes it
 * into the msg TextView found under the given view.
 */
package app.square;

import android.view.View;
import android.widget.TextView;

public final class ErrorTextSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ErrorTextSetter instance = new ErrorTextSetter();

    public ErrorTextSetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View onError = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onError, "$this$onError");
        ((TextView) onError.findViewById(cn.renbetia.melody.R.id.msg)).setText(String.valueOf(obj2));
        return kotlin.Unit.INSTANCE;
    }
}
