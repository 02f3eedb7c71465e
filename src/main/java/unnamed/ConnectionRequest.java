/*
 * Message type whose fields are written by static setters and read back through the oneof getter,
 * while dispatchMethod describes the type to its base class. zzd holds presence bits for the
 * optional fields, and zze records which oneof case zzf currently holds. The static block
 * registers one shared default instance, which builders and parsing start from.
 */
package unnamed;

public final class ConnectionRequest extends GeneratedMessageLite {
    private static final ConnectionRequest DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private int zzi;
    private Config zzh;
    private int zze = 0;
    private int zzg;
    private Object zzf;

    public ConnectionRequest() {
    }

    public final Details getOneofDetails() {
        // Case 7 means zzf holds Details. Any other case, including Alternate's 6, returns the
        // default Details instead of casting.
        if (this.zze == 7) {
            return (Details) this.zzf;
        }
        return Details.getDefaultInstance();
    }

    public static void setOneofDetails(ConnectionRequest request, Details value) {
        request.zzf = value;
        // Details and Alternate share zzf, so setting one replaces the other.
        request.zze = 7;
    }

    public static void setOneofAlternate(ConnectionRequest request, Alternate value) {
        request.zzf = value;
        request.zze = 6;
    }

    public static void setPosition(ConnectionRequest request, int value) {
        // Stores one less than the given value, so 3 is kept as 2, and sets presence bit 1.
        request.zzg = value - 1;
        request.zzd |= 1;
    }

    public static ConnectionRequestBuilder newBuilder() {
        return (ConnectionRequestBuilder) DEFAULT_INSTANCE.k();
    }

    public static void setLevel(ConnectionRequest request, Level value) {
        request.zzi = value.value;
        // Bit 4 of zzd marks the level as set, as bit 2 does for config.
        request.zzd |= 4;
    }

    public static void setConfig(ConnectionRequest request, Config value) {
        request.zzh = value;
        request.zzd |= 2;
    }

    public static ConnectionRequest parseFrom(byte[] data) throws InvalidProtoException {
        return (ConnectionRequest) GeneratedMessageLite.parseFromBytes(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dispatchMethod(int method) {
        // Codes are shifted down by one. Only codes 1, 3, 4, 5 and 6 are answered; any other code
        // reaches the throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", EnumChecks.POSITION_VERIFIER, "", RequestOption.class, "", EnumChecks.LEVEL_VERIFIER, Alternate.class, Details.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConnectionRequest();
            case 4:
                return new ConnectionRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ConnectionRequest defaultInstance = new ConnectionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance with the base class under this class.
        GeneratedMessageLite.f(ConnectionRequest.class, DEFAULT_INSTANCE);
    }
}
