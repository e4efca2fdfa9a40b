/*
 * LiveData observer that calls updateAvatarFrames on SquareFragment2 for each
 * AvatarFrameCache.GoodsEntity it receives. The entity's contents are not read; only its arrival
 * triggers the update.
 */
package app.square;

import androidx.lifecycle.Observer;

import com.star.cosmo.common.view.svga.AvatarFrameCache;

import kotlin.jvm.internal.Intrinsics;

public final class SvgaAnimationObserver implements Observer {
    public final SquareFragment2 owner;

    public SvgaAnimationObserver(SquareFragment2 squareFragment2) {
        this.owner = squareFragment2;
    }

    @Override
    public final void onChanged(Object object) {
        AvatarFrameCache.GoodsEntity entity = (AvatarFrameCache.GoodsEntity) object;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        // A null value fails this check and throws, so updateAvatarFrames does not run.
        Intrinsics.checkNotNullParameter(entity, "it");
        this.owner.updateAvatarFrames();
    }
}
