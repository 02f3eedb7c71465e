// Stand-in for credentials' callback as the sign-in controllers hand it an error.
package unnamed;

public interface SelectorUi {
    void fail(SelectorError error);
}
