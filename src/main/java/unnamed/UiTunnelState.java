package unnamed;

/** The tunnel's state as the other version's screens show it (NodeUtils.toUiState makes it). */
public interface UiTunnelState {
}
