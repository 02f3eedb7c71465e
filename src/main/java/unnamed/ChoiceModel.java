package unnamed;

/** The choice dialog's model (LegalSheetContent kind 8, which nothing here builds). */
public final class ChoiceModel {

}
