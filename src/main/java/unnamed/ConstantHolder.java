/*
 * Holds one shared ThreadLocalHolder, built with argument 7, for static access.
 */
package unnamed;

public abstract class ConstantHolder {
    public static final ThreadLocalHolder defaultSlots = new ThreadLocalHolder(7);
}
