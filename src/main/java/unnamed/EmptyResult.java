/*
 * Subclass of ResultBase with one shared EMPTY instance created with argument 0.
 */
package unnamed;

public final class EmptyResult extends ResultBase {
    public static final EmptyResult EMPTY = new EmptyResult(0);

    public EmptyResult(int i) {
        super(i);
    }
}
