package unnamed;

/**
 * A status message of the servers screen (refresh, probe, favourites, errors), shown by
 * PlatformUtils.ServerStatusMessage as a notification card.
 */
public abstract class ServerStatus {
}
