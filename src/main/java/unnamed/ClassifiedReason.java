package unnamed;

/**
 * A FailureReason made from an ErrorClassifier's kind.
 */
public final class ClassifiedReason implements FailureReason {
    public final ErrorKind kind;

    public ClassifiedReason(ErrorKind kind) {
        this.kind = kind;
    }
}
