// Stand-in for Compose runtime's updateChangedFlags and Compose UI's pluralStringResource under the name the speed
// card and the server list give them (as RecomposeScopeHelpers.F and ResourceStrings.plural).
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeHelpers.F(flags);
    }

    public static String pluralString(int id, int count, Object[] args, Composer composer) {
        return ResourceStrings.plural(id, count, args, composer);
    }

    /** kotlin.collections' throwIndexOverflow: an index that wrapped past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
