package unnamed;

/**
 * A slot a value is put into (DispatchTask kinds 14 and 18).
 */
public final class ValueRef {
    public Object value;
}
