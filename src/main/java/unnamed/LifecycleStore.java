package unnamed;

/** The settings row's store (LegalSheetContent kind 9, which nothing here builds). */
public final class LifecycleStore {

}
