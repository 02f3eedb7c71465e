/*
 * Text span that applies one font setting to a TextPaint for both drawing and measuring, so
 * measured and drawn text use the same metrics.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    /**
     * Kind 0 applies value as a font-feature-settings string; any other kind applies it as a
     * Typeface, and a non-null value of the wrong type throws ClassCastException.
     */
    public final int kind;
    public final Object value;

    public FontSpan(int kind, Object value) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (kind) {
            case 0:
                {
                    textPaint.setFontFeatureSettings((String) value);
                    return;
                }
            default:
                {
                    textPaint.setTypeface((Typeface) value);
                    return;
                }
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        // Same choice as updateDrawState.
        switch (kind) {
            case 0:
                {
                    textPaint.setFontFeatureSettings((String) value);
                    return;
                }
            default:
                {
                    textPaint.setTypeface((Typeface) value);
                    return;
                }
        }
    }
}
