package unnamed;

/** The other version's routing request (TaskDispatcher kind 7): its id, compared with the tracker's. */
public final class RouteRequest {
    public final Long requestId;

    public RouteRequest(Long requestId) {
        this.requestId = requestId;
    }
}
