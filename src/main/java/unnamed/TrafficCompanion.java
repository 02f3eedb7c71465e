package unnamed;

/** TrafficClient's companion; it holds nothing, its constants live on TrafficClient. */
public final class TrafficCompanion {
}
