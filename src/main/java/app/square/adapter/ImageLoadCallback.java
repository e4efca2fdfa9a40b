/*
 * A loadImage configuration block that adds a rounded-corners transformation to the request,
 * taking its radius from the owning ImageAdapter.
 */
package app.square.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import kotlin.Unit;

public final class ImageLoadCallback extends Lambda implements Function1 {
    public final ImageAdapter adapter;

    public ImageLoadCallback(ImageAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object p1) {
        ImageRequest.Builder builder = (ImageRequest.Builder) p1;
        Intrinsics.checkNotNullParameter(builder, "$this$loadImage");
        // The same pixel radius is passed for all four corners, giving uniform 6dp rounding.
        float radius = adapter.radius;
        builder.transformations(
                new RoundedCornersTransformation(
                        radius,
                        radius,
                        radius,
                        radius
                )
        );
        return Unit.INSTANCE;
    }
}
