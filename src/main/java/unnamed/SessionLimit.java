package unnamed;

/** The limit state of the other version's session service (SessionService.setLimit/getState). */
public interface SessionLimit {
}
