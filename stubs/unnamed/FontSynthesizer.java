// Stand-in for Compose UI text's FontSynthesis_androidKt.synthesizeTypeface.
package unnamed;

public final class FontSynthesizer {
    private FontSynthesizer() {}

    /** The stand-in synthesizes no weight or style: the typeface is kept. */
    public static Object synthesize(int synthesis, Object typeface, ResourceFont font, FontWeight weight, int style) {
        return typeface;
    }
}
