/*
 * Callback with no arguments, signalling that a rejection occurred.
 */
package mobile;

public interface RealityRejectedListener {
    void realityRejected();
}
