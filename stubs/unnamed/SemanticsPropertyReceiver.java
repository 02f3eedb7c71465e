// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver.
// a = set(key, value).
package unnamed;

public class SemanticsPropertyReceiver {

    public final java.util.Map<Object, Object> values = new java.util.LinkedHashMap<>();

    public void a(Object key, Object value) {
        values.put(key, value);
    }
}
