/*
 * Callback whose single run method may throw ActionFailedException.
 */
package unnamed;

public interface ThrowingAction {
    void run() throws ActionFailedException;
}
