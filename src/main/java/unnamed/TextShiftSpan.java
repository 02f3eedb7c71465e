/*
 * Span that either raises or lowers text by a fraction of the font ascent (kind 0) or adds factor
 * to the horizontal skew (any other kind), applying the same change when measuring and when
 * drawing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextShiftSpan extends MetricAffectingSpan {
    public final int kind;
    public final float factor;

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        int kind = this.kind;
        float factor = this.factor;
        switch (kind) {
            case 0:
                // ascent() is negative, so a positive factor moves the baseline up: a factor of
                // 0.5 with an ascent of -20 shifts it by -10.
                textPaint.baselineShift += (int) Math.ceil((double) (factor * textPaint.ascent()));
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + factor);
                return;
        }
    }

    public TextShiftSpan(int kind, float factor) {
        super();
        this.kind = kind;
        this.factor = factor;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int kind = this.kind;
        float factor = this.factor;
        switch (kind) {
            case 0:
                textPaint.baselineShift += (int) Math.ceil((double) (factor * textPaint.ascent()));
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + factor);
                return;
        }
    }
}
