/*
 * Holds cue settings in public mutable fields and passes them all to the nb8 constructor when
 * build is called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * Builder for {@link nb8} cues. Every value starts out unset.
 */
public final class CueBuilder {
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;
    public Bitmap bitmap;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public int textSizeType;
    public float textSize;
    public float width;
    /**
     * bitmapHeight is final and set to -Float.MAX_VALUE, so every built cue gets that value.
     */
    public final float bitmapHeight;
    public int windowColor;
    /**
     * shearDegrees is not assigned in the constructor, so it starts at 0.0f.
     */
    public float shearDegrees;

    /** Creates a new empty {@code Builder}. */
    public CueBuilder() {
        text = null;
        bitmap = null;
        textAlignment = null;
        multiRowAlignment = null;
        // Floats use -Float.MAX_VALUE and ints use Integer.MIN_VALUE as the unset marker.
        line = -Float.MAX_VALUE;
        lineType = Integer.MIN_VALUE;
        lineAnchor = Integer.MIN_VALUE;
        position = -Float.MAX_VALUE;
        positionAnchor = Integer.MIN_VALUE;
        textSizeType = Integer.MIN_VALUE;
        textSize = -Float.MAX_VALUE;
        bitmapHeight = -Float.MAX_VALUE;
        width = -Float.MAX_VALUE;
        windowColor = Integer.MIN_VALUE;
    }

    /**
     * Builds and returns the cue.
     */
    public final nb8 build() {
        // Arguments follow nb8's constructor order, with width before bitmapHeight and a constant
        // 0 last.
        return new nb8(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
            positionAnchor, textSizeType, textSize, width, bitmapHeight, windowColor, shearDegrees, 0);
    }
}
