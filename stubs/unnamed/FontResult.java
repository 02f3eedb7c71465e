// Stand-in for androidx.core's FontRequestWorker.TypefaceResult: a typeface, or a status other than 0 when there is
// none.
package unnamed;

import android.graphics.Typeface;

public class FontResult {
    public final Typeface typeface;
    public final int status;

    public FontResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
