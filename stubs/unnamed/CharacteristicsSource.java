// Stand-in for camera-pipe's metadata provider that a CameraCharacteristicsCache keeps (camera-pipe is not served;
// nothing here builds the cache).
package unnamed;

public interface CharacteristicsSource {
}
