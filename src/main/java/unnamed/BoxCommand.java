package unnamed;

/** The other version's box service command (TaggedInvoker kind 16, which nothing builds). */
public class BoxCommand {
}
