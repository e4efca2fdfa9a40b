/*
 * A loadImage configuration block that only checks that its ImageRequest.Builder receiver is
 * non-null and returns Unit, with one shared instance.
 */
package app.square.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import coil.request.ImageRequest;
import kotlin.Unit;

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
