// Stand-in for CameraX's ImageCaptureFailedForSpecificCombinationQuirk (camera-core internal quirk; CameraX is not
// served): the device quirk Preferences kind 20 looks up. The stand-in registry lists no quirks.
package androidx.camera.core.internal.compat.quirk;

public class ImageCaptureFailedForSpecificCombinationQuirk {
}
