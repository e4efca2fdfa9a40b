/*
 * A one-argument loadImage configuration block that only checks that its ImageRequest.Builder
 * receiver is non-null and returns Unit; one shared instance is built in the static initializer.
 */
package app.square.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import coil.request.ImageRequest;
import kotlin.Unit;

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
