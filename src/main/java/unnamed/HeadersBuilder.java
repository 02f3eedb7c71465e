package unnamed;

/** The container a Firebase component factory is handed; no component reads from it here. */
public final class HeadersBuilder {
}
