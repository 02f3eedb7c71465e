package unnamed;

/** A server row's selection mark: the picked server, the one connected now, or neither (PingRowUi, ServerListLambda kind 0). */
public enum ServerSelection {
    None,
    Selected,
    Connected
}
