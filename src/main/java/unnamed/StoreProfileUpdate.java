package unnamed;

/**
 * The other version's store update that keeps an imported profile line with its parsed servers and
 * options (ServerDirectory.importProfile, which nothing builds); the update's body was never recovered.
 */
public final class StoreProfileUpdate {
    public final String line;
    public final Object directory;
    public final Object servers;
    public final BatchDeployOptions options;
    public final Object completion;
    public final int kind;

    public StoreProfileUpdate(String line, Object directory, Object servers, BatchDeployOptions options, Object completion, int kind) {
        this.line = line;
        this.directory = directory;
        this.servers = servers;
        this.options = options;
        this.completion = completion;
        this.kind = kind;
    }
}
