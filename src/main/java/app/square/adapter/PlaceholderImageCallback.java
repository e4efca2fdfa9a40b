package app.square.adapter;

import lm.Function1;
import mm.Intrinsics;
import mm.Lambda;
import u2.ImageRequest;
import zl.Unit;

/**
 * Empty request block that leaves the load at its defaults. The shared instance is created once,
 * in the static initializer.
 */
public final class PlaceholderImageCallback extends Lambda implements Function1 {
    public static final PlaceholderImageCallback instance;

    public PlaceholderImageCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((ImageRequest.Builder) p1, "$this$loadImage");
        return Unit.INSTANCE;
    }

    static {
        instance = new PlaceholderImageCallback();
    }
}
