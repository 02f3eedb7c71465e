package unnamed;

/**
 * Empty default callbacks; subclasses override only the ones they need.
 */
public abstract class EmptyTransitionObserver implements TransitionObserver {
    /**
     * This base keeps no state, so an override never needs to call super.
     */
    @Override
    public void onTransitionCancel(SceneTransition transition) {
    }

    @Override
    public void onTransitionPause(SceneTransition transition) {
    }

    @Override
    public void onTransitionResume(SceneTransition transition) {
    }

    @Override
    public void onTransitionStart(SceneTransition transition) {
    }
}
