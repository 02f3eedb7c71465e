// Stand-in for the Mobile Ads client singleton (R8 name ru8): its request configuration (j).
package unnamed;

public final class ru8 {
    private static final ru8 instance = new ru8();

    public final RequestConfiguration j = new RequestConfiguration();

    public static ru8 c() {
        return instance;
    }
}
