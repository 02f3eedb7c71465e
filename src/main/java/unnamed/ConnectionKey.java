package unnamed;

/** The key of the other version's connection effects (LegalSheetContent's default kind, which nothing here builds). */
public final class ConnectionKey {

}
