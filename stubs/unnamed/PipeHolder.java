// Stand-in for CameraX camera-pipe's configuration holder as a merged camera setup block (TaskDispatcher kind 11) reads
// it: the pipe's dependencies (the camera state dispatcher first, the dispatch adapter second).
package unnamed;

public final class PipeHolder {
    public final TaggedHolder dependencies;

    public PipeHolder(TaggedHolder dependencies) {
        this.dependencies = dependencies;
    }
}
