/** The other version's form section (LegalSheetContent kind 3): nothing here builds it, so it throws. */
package unnamed;

public final class FormRows {
    public static void formSection(FormModel form, LegalHandler handler, ComposableLambdaImpl content, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's form section");
    }

    private FormRows() {}
}
