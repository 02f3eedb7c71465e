// Stand-in for a Compose state read helper (R8's name): c(state) = the boolean a State<Boolean> holds.
package unnamed;

public final class BooleanStateReader {
    public static boolean c(androidx.compose.runtime.State<?> state) {
        return (Boolean) state.getValue();
    }
}
