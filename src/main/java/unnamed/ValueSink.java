package unnamed;

/**
 * The receiver of a merged suspend block of another version (SuspendActionLambda kind 1): it is handed
 * a holder and a value. Nothing builds that block in this version.
 */
public interface ValueSink {
    void accept(LongHolder holder, Long value);
}
