package unnamed;

/** The options the other version's session service runs with (SessionService.setOptions). */
public interface SessionOptions {
}
