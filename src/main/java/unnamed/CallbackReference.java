package unnamed;

/** A function reference a tunnel session reports a time to (status, traffic, tick): a one-argument callback. */
public interface CallbackReference extends UnaryCallback {
}
