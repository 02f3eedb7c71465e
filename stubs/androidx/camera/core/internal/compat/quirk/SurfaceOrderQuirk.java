// Stand-in for CameraX's SurfaceOrderQuirk: only its class is named (a DeviceQuirks lookup).
package androidx.camera.core.internal.compat.quirk;

public final class SurfaceOrderQuirk {
    private SurfaceOrderQuirk() {
    }
}
