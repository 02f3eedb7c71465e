// Stand-in for camera-pipe's stream set a request config targets (UseCaseCameraRequestControl.updateConfig):
// opaque here.
package unnamed;

public class StreamOptions {
}
