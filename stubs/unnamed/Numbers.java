// Stand-in for kotlin.text's String.toULongOrNull(): the unsigned decimal value, or null when the text is not one.
package unnamed;

public final class Numbers {
    private Numbers() {}

    public static Unsigned toUnsignedOrNull(String text) {
        try {
            return new Unsigned(Long.parseUnsignedLong(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
