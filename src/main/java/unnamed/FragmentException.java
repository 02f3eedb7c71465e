package unnamed;

/** Thrown when a fragment is used in a state it cannot be in (androidx.fragment's IllegalStateException). */
public final class FragmentException extends IllegalStateException {
    public FragmentException(String message) {
        super(message);
    }
}
