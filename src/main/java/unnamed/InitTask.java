package unnamed;

/** A start-up task handed out through an AtomicReference; a bound reference to its get() reads it. */
public interface InitTask {
}
