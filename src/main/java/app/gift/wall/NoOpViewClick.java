/*
 * Shared single-instance click callback that does nothing except return Unit.
 */
package app.gift.wall;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpViewClick extends Lambda implements Function1 {
    public static final NoOpViewClick INSTANCE = new NoOpViewClick();

    public NoOpViewClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The parameter check throws a NullPointerException when the view passed in is null.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
