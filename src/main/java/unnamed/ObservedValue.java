package unnamed;

/** A key a RoutingTimer watches: its current value (a number). */
public interface ObservedValue {
    Object getValue();
}
