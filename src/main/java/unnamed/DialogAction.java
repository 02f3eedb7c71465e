package unnamed;

/** The action LegalSheetContent kind 23 renders (nothing here builds it). */
public final class DialogAction {

}
