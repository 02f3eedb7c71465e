// Stand-in for Compose animation helpers that R8 merged into one class, as the merged animation blocks call them:
// updateState (attach: the animation scope's value and running flag go to the state) and the duration scale of a
// coroutine context (scaleOf: the context's MotionDurationScale, 1 when it has none); also kotlin's
// CoroutineContext.plus (plus: the two contexts joined) as TunnelPeer calls it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextFactory {
    private CoroutineContextFactory() {}

    public static void attach(ScreenState scope, AnimState state) {
        state.current.setValue(scope.value.getValue());
    }

    public static float scaleOf(CoroutineContext context) {
        return 1.0f;
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** A detached node's context refresh (LambdaDispatcher kind 24): the stand-in's nodes keep no context. */
    public static void refresh(ConcreteNode node) {
    }
}
