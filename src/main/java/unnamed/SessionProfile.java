package unnamed;

/** The profile the other version's session service connects with (SessionService.setProfile). */
public interface SessionProfile {
}
