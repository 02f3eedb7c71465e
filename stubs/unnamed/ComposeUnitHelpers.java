// Stand-in for Compose helpers that R8 merged into one class: z = TextUnit packing (and RectangleShape,
// the field of the same name), o/m = sp, L = Modifier.testTag, A = painterResource. A TextUnit is packed
// as Compose packs it: the unit type in the high 32 bits (0x1_0000_0000 = sp), the float's bits below.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposeUnitHelpers {
    /** RectangleShape. */
    public static final Shape z = new Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private static final long SP = 4294967296L;

    /** TextUnit(value, type). */
    public static long z(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** Int.sp */
    public static long o(int value) {
        return z((float) value, SP);
    }

    /** Double.sp */
    public static long m(double value) {
        return z((float) value, SP);
    }

    /** Modifier.testTag(tag): the printed node tree shows it. */
    public static Modifier L(Modifier modifier, String tag) {
        return modifier.then(Modifier.Companion.element("testTag", tag));
    }

    /** painterResource(id): the drawable's id, carried on the Icon/Image node. */
    public static Object A(int id, int changed, Composer composer) {
        return new Painter(id);
    }

    public static final class Painter {
        public final int id;

        public Painter(int id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Painter && ((Painter) other).id == id;
        }

        @Override
        public int hashCode() {
            return id;
        }

        @Override
        public String toString() {
            return "painter(" + id + ")";
        }
    }

    /** The frame clock of a coroutine context (Compose's monotonicFrameClock): a(onFrame, continuation) is withFrameNanos. */
    public static ContextFrameClock k(kotlin.coroutines.CoroutineContext context) {
        return new ContextFrameClock(context);
    }

    /**
     * BringIntoViewRequester's bringIntoView(node, bounds): asks the node's scrolling ancestors to show the
     * bounds. The stand-in renderer lays nothing out in scrolling containers, so no ancestor answers and it
     * completes at once, as the library does when none responds.
     */
    public static Object a(Object node, Object bounds, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
