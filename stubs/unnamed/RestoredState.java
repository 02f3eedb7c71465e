// Stand-in for androidx.lifecycle's SavedStateHandle as createHandle builds it: the restored values.
package unnamed;

public final class RestoredState {
    public MapWrapper values;
}
