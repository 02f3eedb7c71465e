package unnamed;

/** The route the other version's session service is set to (SessionService.setRoute). */
public interface RouteConfig {
}
