package unnamed;

/** The other version's session sink, which its merged session block (SuspendActionLambda kind 3) passes on. */
public interface SessionSink {
}
