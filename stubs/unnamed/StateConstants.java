// Stands in for a constant holder ValueFactory's kind 8 reads (R8 kept the read for its class initialisation).
package unnamed;

public final class StateConstants {
    private StateConstants() {}

    public static final int DEFAULT = 0;
}
