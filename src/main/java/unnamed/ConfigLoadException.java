/*
 * A checked exception type with no fields or behavior of its own.
 */
package unnamed;

public final class ConfigLoadException
extends Exception {
}
