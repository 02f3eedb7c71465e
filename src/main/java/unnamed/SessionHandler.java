package unnamed;

/** The handler the other version's session service calls (SessionService.setHandler/getHandler). */
public interface SessionHandler {
}
