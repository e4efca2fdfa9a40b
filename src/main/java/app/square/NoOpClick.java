package app.square;

import android.view.View;

import core.Unit;
import functions.Function1;
import internal.FunctionBase;
import internal.Intrinsics;

/**
 * Shared click handler that only checks the view is non-null and does nothing else.
 */
public final class NoOpClick extends FunctionBase implements Function1 {
    public static final NoOpClick INSTANCE = new NoOpClick();

    public NoOpClick() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
