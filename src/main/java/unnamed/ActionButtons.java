/** The other version's primary button (LegalSheetContent kind 6): nothing here builds it, so it throws. */
package unnamed;

public final class ActionButtons {
    public static void primaryButton(String label, String tag, boolean loading, boolean enabled, Supplier onClick, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("the other version's primary button");
    }

    private ActionButtons() {}
}
