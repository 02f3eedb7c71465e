package unnamed;

/**
 * The JSON a history is stored in (DispatchTask kind 21).
 */
public final class HistoryCodecs {
    public static final JsonCodec json = JsonCodec.DEFAULT;

    private HistoryCodecs() {}
}
