/*
 * Immutable snapshot of a back-gesture event, copied field by field from a BackEvent in the
 * constructor, with a toString that lists every value.
 */
package unnamed;

public final class BackEventCompat {
    public final long frameTimeMillis;
    public final float progress;
    public final float touchX;
    public final int swipeEdge;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        this.touchX = backEvent.c;
        this.touchY = backEvent.d;
        this.progress = backEvent.b;
        this.swipeEdge = backEvent.a;
        this.frameTimeMillis = backEvent.e;
    }

    @Override
    public String toString() {
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
