package unnamed;

import java.util.List;

/**
 * The other version's store update that deploys a batch of managed servers within totalTimeoutSeconds
 * (ServerDirectory.collectServers, which nothing builds); the update's body was never recovered.
 */
public final class StoreServersUpdate {
    public final long totalTimeoutSeconds;
    public final Object directory;
    public final BatchDeployOptions options;
    public final List servers;
    public final Object completion;

    public StoreServersUpdate(long totalTimeoutSeconds, Object directory, BatchDeployOptions options, List servers, Object completion) {
        this.totalTimeoutSeconds = totalTimeoutSeconds;
        this.directory = directory;
        this.options = options;
        this.servers = servers;
        this.completion = completion;
    }
}
