// Stand-in for camera-pipe's stream use case key holder (TaskAction kind 16).
package unnamed;

public final class CameraConstants {
}
