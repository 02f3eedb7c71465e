package unnamed;

/** The other version's event payload (TaskAction kind 0, which nothing builds). */
public class EventPayload {
}
