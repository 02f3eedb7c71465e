/*
 * Defines a default mode of 0; loading the class constructs an EmptyTable with argument 0.
 */
package unnamed;

public abstract class ServiceConstants {
    public static final int DEFAULT_MODE = 0;

    static {
        new EmptyTable(0);
    }
}
