/*
 * A ServerStatus singleton: the private constructor leaves INSTANCE as its only value, and
 * toString names it.
 */
package unnamed;

/** The core engine is not available. */
public final class CoreUnavailableStatus extends ServerStatus {
    public static final CoreUnavailableStatus INSTANCE = new CoreUnavailableStatus();

    private CoreUnavailableStatus() {
    }

    @Override
    public String toString() {
        return "CoreUnavailableStatus";
    }
}
