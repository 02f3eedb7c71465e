// Stand-in for what the QR scanner's camera bind (CameraBindRunnable) is built with first and does not keep: opaque
// here, the CameraX stack is not rebuilt.
package unnamed;

public class CameraFactory {
}
