package unnamed;

/** A stop the device asked for (StopState's origin). */
public final class LocalStop {
    public static final LocalStop INSTANCE = new LocalStop();
}
