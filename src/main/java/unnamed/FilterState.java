package unnamed;

/** The filter list's state (LegalSheetContent kinds 13-15, which nothing here builds). */
public final class FilterState {

}
