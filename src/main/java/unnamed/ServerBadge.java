package unnamed;

/** The server badge LegalSheetContent kind 20 renders (nothing here builds it). */
public final class ServerBadge {

}
