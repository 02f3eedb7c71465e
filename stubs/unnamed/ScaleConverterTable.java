// Stand-in for Compose UI unit's FontScaleConverterFactory: the stand-in has no non-linear tables, so every scale gets
// none and the caller falls back to the linear converter.
package unnamed;

public final class ScaleConverterTable {
    private ScaleConverterTable() {}

    public static Object forScale(float fontScale) {
        return null;
    }
}
