/*
 * Replacement span that draws its slice of text in the paint's own color with a filled bar beneath
 * it. The bar is as wide as the measured text and reaches from the descent line up by
 * underlineOffset pixels, filled in underlineColor.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * 在文字下方绘制一条指定高度和颜色的色块
 */
public final class UnderlineSpan extends ReplacementSpan {
    public final int underlineOffset;
    public final int underlineColor;

    public UnderlineSpan(int underlineOffset, int underlineColor) {
        this.underlineOffset = underlineOffset;
        this.underlineColor = underlineColor;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint p) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(p, "paint");
        // The paint passed in must be a TextPaint, or the cast throws ClassCastException.
        TextPaint paint = (TextPaint) p;
        // Example: a baseline y of 40, a descent of 8 and an offset of 5 give a bar from y 43 to y
        // 48.
        float bottomY = y + paint.descent();
        // The color and underline flag are saved first and restored after the bar, so the text
        // itself draws with the caller's settings.
        int color = paint.getColor();
        paint.setColor(this.underlineColor);
        boolean underlineText = paint.isUnderlineText();
        paint.setUnderlineText(true);
        canvas.drawRect(x, bottomY - this.underlineOffset, x + paint.measureText(text, start, end), bottomY, (TextPaint) paint);
        paint.setColor(color);
        paint.setUnderlineText(underlineText);
        canvas.drawText(text.subSequence(start, end).toString(), x, y, (TextPaint) paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        // The width is the measured text width, truncated to int; the font metrics argument is
        // never written.
        return (int) paint.measureText(text, start, end);
    }
}
