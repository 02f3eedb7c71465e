// Stand-in for camera-pipe's output stream config: its stream use case.
package unnamed;

public class OutputStreamConfig {
    public long useCase;
}
