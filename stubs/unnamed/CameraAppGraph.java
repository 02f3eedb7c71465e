// Stand-in for CameraX camera-pipe's app component (not served): the factory it is built around.
package unnamed;

public final class CameraAppGraph {
    public final CameraFactoryImpl factory;

    public CameraAppGraph(CameraFactoryImpl factory) {
        this.factory = factory;
    }
}
