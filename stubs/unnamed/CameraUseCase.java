// Stand-in for CameraX's UseCase (camera-lifecycle / camera-core, not served here): what a bound camera is used for (preview, analysis).
package unnamed;

public class CameraUseCase {
}
