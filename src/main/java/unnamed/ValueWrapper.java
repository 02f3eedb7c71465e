/*
 * Passes its b0a source straight to the xz9 superclass constructor and adds nothing.
 */
package unnamed;

public final class ValueWrapper extends xz9 {

    public ValueWrapper(b0a source) {
        super(source);
    }
}
