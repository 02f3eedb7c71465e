// Stand-in for the merged statics UiHelpers calls under AndroidUtils: Compose UI's Matrix.setFrom(android Matrix)
// (the 3x3 values into Compose's row-major 4x4 layout) and the display name of a region code in a locale
// (java.util.Locale's).
package unnamed;

import android.graphics.Matrix;

import java.util.Locale;

public final class AndroidUtils {
    private AndroidUtils() {}

    public static void copyMatrixValues(Matrix matrix, float[] dest) {
        float[] v = new float[9];
        matrix.getValues(v);
        float scaleX = v[Matrix.MSCALE_X], skewX = v[Matrix.MSKEW_X], transX = v[Matrix.MTRANS_X];
        float skewY = v[Matrix.MSKEW_Y], scaleY = v[Matrix.MSCALE_Y], transY = v[Matrix.MTRANS_Y];
        float persp0 = v[Matrix.MPERSP_0], persp1 = v[Matrix.MPERSP_1], persp2 = v[Matrix.MPERSP_2];
        dest[0] = scaleX; dest[1] = skewY; dest[2] = 0f; dest[3] = persp0;
        dest[4] = skewX; dest[5] = scaleY; dest[6] = 0f; dest[7] = persp1;
        dest[8] = 0f; dest[9] = 0f; dest[10] = 1f; dest[11] = 0f;
        dest[12] = transX; dest[13] = transY; dest[14] = 0f; dest[15] = persp2;
    }

    public static String countryDisplayName(String code, Locale locale) {
        return new Locale("", code).getDisplayCountry(locale);
    }
}
