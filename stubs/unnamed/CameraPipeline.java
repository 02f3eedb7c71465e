// Stand-in for a CameraX camera-pipe type (not served) that the merged camera setup blocks (TaskDispatcher kinds 10,
// 11) only pass on.
package unnamed;

public interface CameraPipeline {
}
