// Stand-in for the helpers R8 outlined from Kotlin data classes' toString under this name: builderOf starts
// "prefix" + value + label + value + label, appendAll adds a value, a label, a value and the next label,
// appendAndBuild adds the last value and the closing text.
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static StringBuilder builderOf(String prefix, Object first, String label, Object second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(label).append(second).append(nextLabel);
        return builder;
    }

    public static void appendAll(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value).append(suffix);
        return builder.toString();
    }
}
