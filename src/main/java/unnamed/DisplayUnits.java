/*
 * Static helpers over Android framework calls: dp-to-pixel conversion and attaching a Context to
 * an AudioTrack.Builder.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class DisplayUnits {
    /**
     * For example, 16 dp at a density of 2.0 gives 32.0 px.
     */
    public static float dpToPx(float dp, DisplayMetrics displayMetrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public static void setBuilderContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
}
