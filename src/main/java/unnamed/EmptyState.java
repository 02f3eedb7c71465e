package unnamed;

/** A state that holds nothing (ValueFactory's kind 16 makes one). */
public final class EmptyState {
}
