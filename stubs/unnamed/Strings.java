/*
 * Stands in for an R8-merged class of helpers: kotlin.text's StringsKt functions, and the outlines R8 made
 * of Kotlin data classes' hashCode (the 31-multiplier chain: (hash + field's hash) * multiplier) and
 * toString (appends of labels and values). Each does what the real one does.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * The hash helpers return (hash + field's hashCode) * multiplier, so a null String or Object field
 * throws NullPointerException. The builder helpers append values and labels in argument order, and
 * appendIntPair takes its builder last. The text helpers call kotlin.text's StringsKt.
 */
public final class Strings {
    private Strings() {}

    public static int mixBoolean(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    public static int addHash(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, String field) {
        return (hash + field.hashCode()) * multiplier;
    }

    public static int mixString(int hash, int multiplier, String field) {
        return (hash + field.hashCode()) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object field) {
        return (hash + field.hashCode()) * multiplier;
    }

    public static StringBuilder startBuilder(String prefix, String nextLabel, long value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(nextLabel);
        return builder;
    }

    public static void appendPair(StringBuilder builder, boolean value, String label, boolean next, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(next);
        builder.append(nextLabel);
    }

    public static void appendIntPair(int value, int next, String label, String nextLabel, StringBuilder builder) {
        builder.append(value);
        builder.append(label);
        builder.append(next);
        builder.append(nextLabel);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String label, String last) {
        builder.append(value);
        builder.append(label);
        builder.append(last);
        return builder.toString();
    }

    public static String concatTail(StringBuilder builder, Object value, String label, Object last, String suffix) {
        builder.append(value);
        builder.append(label);
        builder.append(last);
        builder.append(suffix);
        return builder.toString();
    }

    public static String closeWith(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence take(CharSequence text, int count) {
        return StringsKt.take(text, count);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf$default as the callers pass it: the mask 4 leaves ignoreCase false. */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaultsMask) {
        // The mask is never read: ignoreCase is always false and startIndex is used as passed.
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}
