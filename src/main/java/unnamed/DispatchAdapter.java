package unnamed;

/**
 * R8-merged holder of two values: kind 6 is Compose's content capture session (the platform
 * session and the view it captures).
 */
public final class DispatchAdapter {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
