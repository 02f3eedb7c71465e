package unnamed;

/** The other version's traffic event (TaskAction kind 10, which nothing builds). */
public class TrafficEvent {
}
