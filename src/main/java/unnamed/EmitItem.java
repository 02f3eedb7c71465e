package unnamed;

/** An item EventCollector kind 4 forwards by its type. */
public interface EmitItem {
}
