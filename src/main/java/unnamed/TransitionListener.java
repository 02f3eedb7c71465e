/*
 * Callbacks for an i56 transition's start, end, cancel, pause and resume; onTransition defaults to
 * calling onTransitionStart.
 */
package unnamed;

public interface TransitionListener {

    default void onTransition(i56 transition) {
        onTransitionStart(transition);
    }

    void onTransitionCancel(i56 transition);

    void onTransitionEnd(i56 transition);

    void onTransitionPause(i56 transition);

    void onTransitionResume(i56 transition);

    void onTransitionStart(i56 transition);
}
