// Stand-in for Compose UI window's DialogProperties, under the descriptive callers' name.
package unnamed;

public final class DialogOptions extends DialogProperties {
    public DialogOptions(int flags, boolean first, boolean second) {
        super(flags, first, second);
    }
}
