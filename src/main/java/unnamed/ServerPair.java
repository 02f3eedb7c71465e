package unnamed;

/**
 * Holds two values. It does not override equals, so two pairs are equal only if they are the same
 * instance.
 */
public final class ServerPair {
    public final AnimationMode first;
    public final DismissCallbackHolder second;

    public ServerPair(AnimationMode first, DismissCallbackHolder second) {
        this.first = first;
        this.second = second;
    }
}
