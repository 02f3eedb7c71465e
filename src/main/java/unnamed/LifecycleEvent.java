package unnamed;

/** The settings row's event (LegalSheetContent kind 9, which nothing here builds). */
public final class LifecycleEvent {

}
