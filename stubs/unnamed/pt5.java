// pt5 stands in for camera-pipe's camera device metadata holder (camera fragments): characteristics is its
// camera characteristics, typed Object until CameraCharacteristicsWrapper is written.
package unnamed;

public final class pt5 {
    public Object characteristics;
}
