// Stand-in for a Compose state read helper: c(state) = the boolean a State<Boolean> holds.
package unnamed;

public final class BooleanStateReader {
    public static boolean c(androidx.compose.runtime.State<?> state) {
        return (Boolean) state.getValue();
    }
}
