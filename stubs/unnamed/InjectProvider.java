// InjectProvider stands in for javax.inject.Provider (camera-pipe's lazily made CameraManager; javax.inject is not
// served).
package unnamed;

public interface InjectProvider {
    Object get();
}
