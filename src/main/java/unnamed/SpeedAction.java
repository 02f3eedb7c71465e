package unnamed;

/** What the speed-test screen asks of its view model (SpeedTestViewModel.onAction). */
public interface SpeedAction {
}
