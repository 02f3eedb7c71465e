package unnamed;

/** The other version's navigation events (SwitchLambda kinds 11 and 12, which nothing builds). */
public interface NavEvent {
}
