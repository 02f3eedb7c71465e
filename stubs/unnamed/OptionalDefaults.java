// Stands in for a holder of a shared default value that ValueFactory reads (R8 kept the read for its class initialisation).
package unnamed;

public final class OptionalDefaults {
    private OptionalDefaults() {}

    public static final SharedValue VALUE = new SharedValue();
}
