package unnamed;

/** The server storage could not be read or written. */
public final class StorageUnavailableStatus extends ServerStatus {
    public static final StorageUnavailableStatus INSTANCE = new StorageUnavailableStatus();

    private StorageUnavailableStatus() {
    }

    @Override
    public String toString() {
        return "StorageUnavailableStatus";
    }
}
