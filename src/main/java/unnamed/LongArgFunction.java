/*
 * Consumer that hands a Long input to LongValueTarget either unboxed or boxed, depending on the
 * mode.
 */
package unnamed;

import yads.LongValueTarget;

public final class LongArgFunction implements Consumer {
    public final int mode;
    public final LongValueTarget target;

    public LongArgFunction(LongValueTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        int m = this.mode;
        LongValueTarget t = this.target;
        Long value = (Long) input;
        // Mode 0 unboxes, so a null input throws NullPointerException there. Every other mode
        // passes the boxed Long on, null included.
        switch (m) {
            case 0:
                return LongValueTarget.acceptPrimitive(t, value.longValue());
            default:
                return LongValueTarget.acceptBoxed(t, value);
        }
    }
}
