/*
 * A stateless click handler kept as one shared INSTANCE. It only checks that its argument, cast to
 * View, is non-null, and then returns Unit.
 */
package app.square;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpClick extends Lambda implements Function1 {
    public static final NoOpClick INSTANCE = new NoOpClick();

    public NoOpClick() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
