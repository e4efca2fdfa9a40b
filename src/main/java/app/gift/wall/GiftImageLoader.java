/*
 * Adjusts a Coil image request for one gift-wall item. Gifts with a count of zero or less get an
 * extra GiftImageTransformation, and all other requests load unchanged.
 */
package app.gift.wall;

import com.star.cosmo.main.bean.GiftWallItem;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import transform.GiftImageTransformation;

public final class GiftImageLoader extends Lambda implements Function1 {
    public final GiftWallItem item;

    public GiftImageLoader(GiftWallItem item) {
        super(1);
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        coil.request.ImageRequest.Builder requestBuilder = (coil.request.ImageRequest.Builder) obj;
        Intrinsics.checkNotNullParameter(requestBuilder, "$this$loadImage");
        // Zero and negative counts are treated the same, matching GiftWallAdapter, which gives
        // such cells the inactive look.
        if (this.item.getNum() <= 0) {
            requestBuilder.transformations(new GiftImageTransformation());
        }
        return Unit.INSTANCE;
    }
}
