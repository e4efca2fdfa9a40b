/*
 * Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator), a library no
 * registry here serves: a rounded line at the bottom under the selected tab, sliding with the pager.
 * mode MODE_MATCH_EDGE spans the whole tab, the other modes half of it, centred.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<PositionData> positions = new ArrayList<>();
    private int mode;
    private float roundRadius;
    private float lineHeight;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    /**
     * Only the first colour is used; MagicIndicator blends between the listed colours, page by
     * page, as the pager scrolls.
     */
    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            paint.setColor(colors[0]);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position >= positions.size()) {
            return;
        }
        PositionData current = positions.get(position);
        PositionData next = position + 1 < positions.size() ? positions.get(position + 1) : current;
        float left = edge(current, true) + (edge(next, true) - edge(current, true)) * offset;
        float right = edge(current, false) + (edge(next, false) - edge(current, false)) * offset;
        line.set(left, getHeight() - lineHeight, right, getHeight());
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private float edge(PositionData data, boolean left) {
        // Every mode other than MODE_MATCH_EDGE gives half the tab, centred; MagicIndicator's
        // MODE_WRAP_CONTENT follows the tab's content and MODE_EXACTLY a set line width.
        float inset = mode == MODE_MATCH_EDGE ? 0 : data.width() / 4f;
        return left ? data.mLeft + inset : data.mRight - inset;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }
}
