/*
 * Binds an error value to an error view by writing the value's string form into the view's msg
 * text view.
 */
package app.relation;

import android.view.View;
import android.widget.TextView;

import cn.renbetia.melody.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorViewBinder extends Lambda<Unit> implements Function2<View, Object, Unit> {
    /**
     * A single shared instance that holds no state.
     */
    public static final ErrorViewBinder INSTANCE = new ErrorViewBinder();

    public ErrorViewBinder() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(View view, Object error) {
        bind(view, error);
        return Unit.INSTANCE;
    }

    public final void bind(View view, Object error) {
        // A null error leaves whatever message the view already shows.
        if (error != null) {
            ((TextView) view.findViewById(R.id.msg)).setText(error.toString());
        }
    }
}
