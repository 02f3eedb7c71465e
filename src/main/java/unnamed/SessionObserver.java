package unnamed;

/** The observer the other version's session service notifies (SessionService.setObserver). */
public interface SessionObserver {
}
