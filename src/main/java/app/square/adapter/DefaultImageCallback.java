/*
 * A one-argument loadImage configuration block that only checks that its ImageRequest.Builder
 * receiver is non-null and returns Unit, leaving the request unchanged.
 */
package app.square.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import coil.request.ImageRequest;
import kotlin.Unit;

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
