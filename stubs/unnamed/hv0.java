// Stand-in for androidx.compose.material3.ColorScheme: the scheme's colours in the constructor's order
// (primary, onPrimary, primaryContainer ... as Material 3 declares them), kept as given.
package unnamed;

public class hv0 {
    public final long[] colors;

    public hv0(long... colors) {
        this.colors = colors;
    }
}
