package unnamed;

/** The other version's picked menu choice (TaggedInvoker kind 8, which nothing builds). */
public class Choice {
}
