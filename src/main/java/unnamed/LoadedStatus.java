package unnamed;

/**
 * An AccountLoadState's status after a load: the entries loaded.
 */
public final class LoadedStatus {
    public final int count;
    public final int failed;

    public LoadedStatus(int count, int failed) {
        this.count = count;
        this.failed = failed;
    }
}
