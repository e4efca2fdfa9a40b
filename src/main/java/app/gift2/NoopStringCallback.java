/*
 * Shared stateless one-argument callback that accepts a String and ignores it; the dispatcher
 * passes it with type 0 gift animations.
 */
package app.gift2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoopStringCallback extends Lambda implements Function1 {
    public static final NoopStringCallback INSTANCE = new NoopStringCallback();

public NoopStringCallback() {
  super(1);
}

@Override
public final Object invoke( Object obj) {
  // The cast makes a non-String argument throw.
  Intrinsics.checkNotNullParameter((String) obj, "it");
  return Unit.INSTANCE;
}
}
