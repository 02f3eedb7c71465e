/*
 * Single-method callback that takes its result as an untyped Object.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Object result);
}
