package app.square.adapter;

import lm.Function1;
import mm.Intrinsics;
import mm.Lambda;
import u2.ImageRequest;
import zl.Unit;

/**
 * Empty request block. Only the null check runs, so no option changes. Reuse the shared instance.
 */
public final class DefaultImageCallback extends Lambda implements Function1 {
    static final public DefaultImageCallback instance = new DefaultImageCallback();

    public DefaultImageCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((ImageRequest.Builder) p1, "$this$loadImage");
        return Unit.INSTANCE;
    }
}
