package unnamed;

/** The other version's error event (TaskAction kind 15, which nothing builds). */
public class ErrorEvent {
}
