package app.square.adapter;

import lm.Function1;
import mm.Intrinsics;
import mm.Lambda;
import u2.ImageRequest;
import zl.Unit;

/**
 * Empty request block. Only the null check runs, and the load keeps its defaults. Reuse the single
 * instance.
 */
public final class ResetImageCallback extends Lambda implements Function1 {
    public static final ResetImageCallback instance = new ResetImageCallback();

    public ResetImageCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((ImageRequest.Builder) p1, "$this$loadImage");
        return Unit.INSTANCE;
    }
}
