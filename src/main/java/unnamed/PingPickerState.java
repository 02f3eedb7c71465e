package unnamed;

/** The other version's ping picker (ServerListLambda kind 11, which nothing here builds). */
public final class PingPickerState {
}
