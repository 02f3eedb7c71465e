// Stand-in for a protobuf-lite message class of Google Play services (gms-shaded protobuf, not served here): one case of a connection request's oneof (the details); its default instance.
package unnamed;

public final class Details {
    private static final Details DEFAULT_INSTANCE = new Details();

    public static Details getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
