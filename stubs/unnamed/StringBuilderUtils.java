/*
 * Stands in for the helpers R8 outlined from Kotlin data classes' toString: start builds
 * "prefix" + value + "label" + value + "label", finish appends a value and the closing text.
 */
package unnamed;

public final class StringBuilderUtils {
    public static StringBuilder start(String prefix, Object first, String label, Object second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
