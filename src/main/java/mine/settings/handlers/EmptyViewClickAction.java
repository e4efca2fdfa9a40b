package mine.settings.handlers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Stateless, so the shared INSTANCE can serve every caller.
 */
public final class EmptyViewClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmptyViewClickAction INSTANCE = new EmptyViewClickAction();

    public EmptyViewClickAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only passed to Intrinsics.checkNotNullParameter; no other work happens on click.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
