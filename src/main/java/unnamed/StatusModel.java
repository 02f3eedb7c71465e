package unnamed;

/** The status of LegalSheetContent kind 4 (the other version's, nothing here builds it). */
public final class StatusModel {

}
