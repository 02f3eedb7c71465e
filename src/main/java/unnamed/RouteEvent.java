package unnamed;

/** The other version's route event (TaskAction kind 11, which nothing builds). */
public class RouteEvent {
}
