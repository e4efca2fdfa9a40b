package app.square.adapter;

import lm.Function1;
import mm.Intrinsics;
import mm.Lambda;
import u2.ImageRequest;
import zl.Unit;

/**
 * Empty request block. Only the null check runs, so the load keeps default options. Use the shared
 * instance.
 */
public final class ClearImageCallback extends Lambda implements Function1 {
    public static final ClearImageCallback instance = new ClearImageCallback();

    public ClearImageCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((ImageRequest.Builder) p1, "$this$loadImage");
        return Unit.INSTANCE;
    }
}
