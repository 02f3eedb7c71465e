// Stand-in for camera-pipe's stream config entry (TaskAction kind 16).
package unnamed;

public class StreamConfigItem {
    public OutputStreamConfig config;
}
