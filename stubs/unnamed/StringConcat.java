// Stand-in for a string helper R8 outlined under this name: the text between a prefix and a suffix char.
package unnamed;

public final class StringConcat {
    private StringConcat() {}

    public static String surround(String prefix, String text, char suffix) {
        return prefix + text + suffix;
    }
}
