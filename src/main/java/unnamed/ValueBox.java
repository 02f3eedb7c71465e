package unnamed;

/**
 * A shared cell (kotlin's Ref.ObjectRef as R8 left it) holding a ParallelConsumer's remaining count.
 */
public final class ValueBox {
    public Object value;
}
