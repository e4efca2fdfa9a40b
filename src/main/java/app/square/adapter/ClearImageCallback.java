/*
 * A one-argument function object used as a loadImage configuration block. It only checks that the
 * ImageRequest.Builder receiver is non-null, changes nothing, and returns Unit; the shared
 * instance avoids allocating one per call.
 */
package app.square.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import coil.request.ImageRequest;
import kotlin.Unit;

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
