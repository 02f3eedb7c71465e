// Stand-in for androidx.compose.material3.SheetState / app: f, the sheet's offset (animated back by b(delta)); c.c,
// whether its content is shown (SuspendStateMachine kind 28, which nothing here builds).
package unnamed;

import kotlin.coroutines.Continuation;

public class SheetState {
    public final Offset f = new Offset();
    public final Content c;

    public SheetState(Object shown) {
        this.c = new Content(shown);
    }

    public static final class Offset {
        public float b;

        // animateBy: the stand-in renderer has no animation clock, so the offset moves by delta at once.
        public Object b(float delta, Continuation<?> continuation) {
            b += delta;
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class Content {
        public final Object c;

        public Content(Object shown) {
            this.c = shown;
        }
    }
}
