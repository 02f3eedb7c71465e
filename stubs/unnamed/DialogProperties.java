// Stand-in for Compose UI window's DialogProperties (flags, dismissOnBackPress, dismissOnClickOutside...).
package unnamed;

public class DialogProperties {
    public final int flags;
    public final boolean first;
    public final boolean second;

    public DialogProperties(int flags, boolean first, boolean second) {
        this.flags = flags;
        this.first = first;
        this.second = second;
    }

    /** DialogProperties() with every argument left at its default (the mask names them). */
    public DialogProperties(int defaults) {
        this(0, true, true);
    }
}
