// Stand-in for the task that hands a credential error to its host on the host's executor (kind in the constructor).
package unnamed;

public final class CredentialErrorRunnable implements Runnable {
    public final SelectorHostB host;
    public final GetCredentialException error;
    public final int kind;

    public CredentialErrorRunnable(SelectorHostB host, GetCredentialException error, int kind) {
        this.host = host;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.onError(error);
    }
}
