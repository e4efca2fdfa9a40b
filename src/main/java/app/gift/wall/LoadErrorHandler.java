/*
 * Error-view callback shared as one instance: given the error view and an error value, it writes
 * the value's string form into the view's msg text.
 */
package app.gift.wall;

import android.view.View;
import android.widget.TextView;

import cn.renbetia.melody.R;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadErrorHandler extends Lambda implements Function2 {
    public static final LoadErrorHandler INSTANCE = new LoadErrorHandler();

    public LoadErrorHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "$this$onError");
        // A null error value leaves the message text as it was.
        if (obj2 != null) {
            ((TextView) view.findViewById(R.id.msg)).setText(obj2.toString());
        }
        return Unit.INSTANCE;
    }
}
