// Stand-in for the character test a library's name check calls (AppUtils.isValidLabel): whitespace and control
// characters are not allowed in a name.
package unnamed;

public final class CharClass {
    private CharClass() {}

    public static boolean isForbidden(char ch) {
        return Character.isWhitespace(ch) || Character.isISOControl(ch);
    }
}
