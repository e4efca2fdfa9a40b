/*
 * setWaveStart stores the flag, restarts the clock and asks for a draw. While the flag is on,
 * onDraw places each ring from the time elapsed and schedules the next frame itself, so clearing
 * the flag ends the loop at its next draw.
 */
package com.star.cosmo.room.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sound wave around a seat's avatar: while waveStart is set, rings grow from the avatar's edge
 * and fade out; cleared, nothing is drawn.
 */
public class WaveView extends View {
    private static final long PERIOD = 1500L;
    private static final int RINGS = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean waveStart;
    private long startTime;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.WHITE);
    }

    public boolean getWaveStart() {
        return waveStart;
    }

    public void setWaveStart(boolean waveStart) {
        // Setting the same state again returns early, so the rings do not jump back to phase zero.
        if (this.waveStart == waveStart) return;
        this.waveStart = waveStart;
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!waveStart) return;
        float max = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int ring = 0; ring < RINGS; ring++) {
            // Each ring is offset by half a period. At 375 ms ring 0 has phase 0.25 (alpha 191,
            // radius 0.775 of max) and ring 1 has phase 0.75 (alpha 63, radius 0.925 of max).
            float phase = ((elapsed + ring * PERIOD / RINGS) % PERIOD) / (float) PERIOD;
            paint.setAlpha((int) (255 * (1 - phase)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * (0.7f + 0.3f * phase), paint);
        }
        // Reached only while the flag is on, so one draw with the flag off ends the loop.
        postInvalidateOnAnimation();
    }
}
