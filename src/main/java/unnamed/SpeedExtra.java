package unnamed;

/** The server list's status line (PlatformUtils.ServerStatusMessage): a probe's end, a favourite, a failure. */
public final class SpeedExtra {
    public final ServerStatus status;

    public SpeedExtra(ServerStatus status) {
        this.status = status;
    }
}
