package unnamed;

/** The connection pipeline a ReconnectController is built over; the controller only keeps it. */
public interface StatePipeline {
}
