package unnamed;

/** The other version's selected tag (TaggedInvoker kind 9, which nothing builds). */
public class TagSelection {
    public String tag;
}
