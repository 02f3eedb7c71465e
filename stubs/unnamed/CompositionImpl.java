// Stand-in for androidx.compose.runtime.CompositionImpl.
package unnamed;

public class CompositionImpl {
    /** dispose() under R8's name (a popup hidden, ValueThunk kind 7): this stand-in holds nothing to release. */
    public void l() {
    }
}
