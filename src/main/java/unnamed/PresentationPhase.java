package unnamed;

/**
 * Where an interstitial presentation stands: its ad is loading, loaded and waiting for the activity, or on screen.
 */
public enum PresentationPhase {
    Loading,
    Ready,
    Presenting
}
