// Stand-in for camera-pipe's UseCaseCameraRequestControl.Type: which part of CameraX a request config comes from.
package unnamed;

public enum ConfigType {
    DEFAULT,
    CAMERA2_CAMERA_CONTROL
}
