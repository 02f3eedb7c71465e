// CameraDeviceMetadata stands in for camera-pipe's camera device metadata holder (camera fragments): characteristics is its
// camera characteristics (CameraCharacteristicsWrapper).
package unnamed;

public final class CameraDeviceMetadata {
    public CameraCharacteristicsWrapper characteristics;
}
