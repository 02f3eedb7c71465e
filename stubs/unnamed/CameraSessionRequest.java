// CameraSessionRequest stands in for a CameraX camera-pipe session request (DispatchFunction2 kind 25): a the session (its camera
// id a, and a(result) that completes it), b the other cameras it holds (CameraIdValue).
package unnamed;

import java.util.Collection;

public final class CameraSessionRequest extends CameraQueueEntry {
    public final Session a;
    public final Collection b;

    public CameraSessionRequest(Session a, Collection b) {
        this.a = a;
        this.b = b;
    }

    public static final class Session {
        public final String a;
        private final kotlin.jvm.functions.Function1 onResult;

        public Session(String a, kotlin.jvm.functions.Function1 onResult) {
            this.a = a;
            this.onResult = onResult;
        }

        /** Completes the session request with result (null: settled without a session). */
        public void a(Object result) {
            onResult.invoke(result);
        }
    }
}
