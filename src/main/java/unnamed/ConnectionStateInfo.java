package unnamed;

/** The connection state the other version's session service (SessionService.getConnectionState) reports. */
public interface ConnectionStateInfo {
}
