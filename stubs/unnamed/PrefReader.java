// Stand-in for the heartbeat store's read helper: the value under a key, or the default when there is none.
package unnamed;

public final class PrefReader {
    private PrefReader() {}

    public static Object get(Editor editor, Key key, Object defaultValue) {
        Object value = editor.asMap().get(key);
        return value != null ? value : defaultValue;
    }
}
