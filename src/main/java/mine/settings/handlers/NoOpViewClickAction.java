/*
 * Shared click action that does nothing beyond rejecting a null view, so the single INSTANCE can
 * be reused wherever a handler is required.
 */
package mine.settings.handlers;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpViewClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public static final NoOpViewClickAction INSTANCE = new NoOpViewClickAction();

    public NoOpViewClickAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        onViewClick(view);
        return Unit.INSTANCE;
    }

    public final void onViewClick(View it) {
        // The null check is the only effect of a click.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
