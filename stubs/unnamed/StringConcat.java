/*
 * Stands in for the string-building outlines R8 merged under this name (the concatenations Kotlin's string
 * templates compile to): each appends its pieces in argument order and returns the text.
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {}

    /** The prefix, then the number. */
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    public static String join(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String build(StringBuilder builder, Object first, String separator, Object second) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        return builder.toString();
    }

    public static String surround(String open, String text, char close) {
        return open + text + close;
    }

    public static String appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
