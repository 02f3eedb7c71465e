// Stand-in for camera-pipe's Camera2CameraControl state (CaptureRequestController) and the options config it hands on
// (ActionCoroutine copies it into a builder): the options config, and the scope its updates run in. A map of options.
package unnamed;

public class CaptureOptions extends ConfigMap {
    public Object config;
    public Object scope;
}
