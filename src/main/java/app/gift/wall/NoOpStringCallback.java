/*
 * Shared single-instance string callback that ignores its argument and returns Unit.
 */
package app.gift.wall;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class NoOpStringCallback extends Lambda implements Function1 {
    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    public NoOpStringCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast still throws a ClassCastException when the argument is not a String.
        String str = (String) obj;
        return Unit.INSTANCE;
    }
}
