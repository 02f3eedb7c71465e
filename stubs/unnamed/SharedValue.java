// Stands in for the type of the shared default values ValueFactory reads (OptionalDefaults, FlagDefaults).
package unnamed;

public final class SharedValue {
}
