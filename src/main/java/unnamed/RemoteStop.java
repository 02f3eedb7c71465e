package unnamed;

/** A stop the other side asked for (StopState's origin). */
public final class RemoteStop {
    public static final RemoteStop INSTANCE = new RemoteStop();
}
