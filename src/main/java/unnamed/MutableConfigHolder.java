/*
 * Holds one zj8 in a public mutable field. It is null until a caller assigns it.
 */
package unnamed;

public final class MutableConfigHolder {
    public zj8 config;
}
