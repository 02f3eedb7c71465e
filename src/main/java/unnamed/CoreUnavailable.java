package unnamed;

/** A server switch was asked for while the core cannot switch (a warning notice). */
public final class CoreUnavailable implements SpeedError {
    public static final CoreUnavailable INSTANCE = new CoreUnavailable();

    private CoreUnavailable() {
    }

    @Override
    public String toString() {
        return "CoreUnavailable";
    }
}
