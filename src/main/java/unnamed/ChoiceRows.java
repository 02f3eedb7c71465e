/** The other version's choice dialog (LegalSheetContent kind 8): nothing here builds it, so it throws. */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ChoiceRows {
    public static void choiceDialog(ChoiceModel choice, Supplier onFirst, Supplier onSecond, Modifier modifier, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's choice dialog");
    }

    private ChoiceRows() {}
}
