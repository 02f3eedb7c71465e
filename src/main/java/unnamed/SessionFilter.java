package unnamed;

/** The filter the other version's session service applies (SessionService.setFilter). */
public interface SessionFilter {
}
