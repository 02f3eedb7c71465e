package unnamed;

/** The other version's session source, which its merged session block (SuspendActionLambda kind 3) passes on. */
public interface SessionSource {
}
