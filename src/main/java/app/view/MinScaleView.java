package app.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Scales this view between minScale and 1 as positionOffset moves from 0 to 1. With minScale 0.9
 * and an offset of 0.5, both onEnter and onLeave give 0.95.
 */
public final class MinScaleView extends CommonPagerTitleView {
    public float minScale = 0.9f;

    public final float getMinScale() {
        return this.minScale;
    }

    public final void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public MinScaleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int position, int positionOffsetPixels, float positionOffset, boolean isNext) {
        super.onEnter(position, positionOffsetPixels, positionOffset, isNext);
        // onEnter grows from minScale at offset 0 to 1 at offset 1.
        setScaleX(this.minScale + (positionOffset * (1 - this.minScale)));
        setScaleY(this.minScale + (positionOffset * (1 - this.minScale)));
    }

    @Override
    public void onLeave(int position, int positionOffsetPixels, float positionOffset, boolean isNext) {
        super.onLeave(position, positionOffsetPixels, positionOffset, isNext);
        // onLeave shrinks from 1 at offset 0 to minScale at offset 1.
        setScaleX(1 + ((this.minScale - 1) * positionOffset));
        setScaleY((this.minScale - 1) * positionOffset + 1);
    }
}
