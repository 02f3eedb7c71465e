// Stand-in for R8's outlined string concatenation under the name UiHelpers gives it.
package unnamed;

public final class TextFormat {
    private TextFormat() {}

    public static String join(String prefix, int value, char suffix) {
        return prefix + value + suffix;
    }
}
