package unnamed;

/**
 * The automatic connection's selection ("best", or one country) through its JSON payload
 * serializer: the selection the callers name Candidate is the route selection (RouteSelection).
 */
public final class CandidateSerializer {
    public static final KSerializerBase INSTANCE = new SerializerAdapter(RouteSelection.serializer());

    private CandidateSerializer() {}
}
