/*
 * An rk3 that only stores the c75 given to its constructor.
 */
package unnamed;

public final class DelegatingHolder2 implements rk3 {

    public final c75 delegate;

    public DelegatingHolder2(c75 delegate) {
        this.delegate = delegate;
    }
}
