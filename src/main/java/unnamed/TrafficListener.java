package unnamed;

/** The traffic listener the other version's session service reports to (SessionService.setTrafficListener). */
public interface TrafficListener {
}
