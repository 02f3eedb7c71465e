// Stand-in for OkHttp's internal Util statics (okhttp3.internal): the empty byte array and String.toNonNegativeInt.
package unnamed;

public final class HttpUtils {
    private HttpUtils() {}

    public static final byte[] emptyBytes = new byte[0];

    /** The number in text, clamped to 0..Int.MAX_VALUE; defaultValue when text is null or not a number. */
    public static int toNonNegativeInt(int defaultValue, String text) {
        if (text == null) return defaultValue;
        try {
            long value = Long.parseLong(text);
            if (value > Integer.MAX_VALUE) return Integer.MAX_VALUE;
            if (value < 0) return 0;
            return (int) value;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
