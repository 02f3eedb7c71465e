// Stand-in for camera-camera2-pipe-integration's ZoomCompat as Preferences answers it: the zoom ratio range. (Its
// apply and reset calls take the camera's request control.)
package unnamed;

public interface ZoomSupport {
    float minZoomRatio();

    float maxZoomRatio();
}
