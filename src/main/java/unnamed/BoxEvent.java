package unnamed;

/** The other version's box service event (TaggedInvoker kind 16, which nothing builds). */
public class BoxEvent {
}
