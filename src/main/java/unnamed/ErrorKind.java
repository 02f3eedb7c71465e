package unnamed;

/**
 * A kind of I/O failure as ErrorClassifier sorts them.
 */
public interface ErrorKind {
}
