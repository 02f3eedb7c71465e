package unnamed;

/** An interaction event EventCollector kind 3 keeps its list of current interactions by. */
public interface StateEvent {
}
