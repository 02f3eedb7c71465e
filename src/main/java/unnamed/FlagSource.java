package unnamed;

/** A flag read through isEnabled. */
public interface FlagSource {
    boolean isEnabled();
}
