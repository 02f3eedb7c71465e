package unnamed;

/** The form of LegalSheetContent kind 3 (the other version's, nothing here builds it). */
public final class FormModel {

}
