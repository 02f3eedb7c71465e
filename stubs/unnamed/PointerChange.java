// Stand-in for Compose UI's PointerInputChange: its position and previous position (two float bits each), whether
// it is and was pressed, its pointer type and consumption.
package unnamed;

public class PointerChange {
    public long position;
    public long previousPosition;
    public boolean pressed;
    public boolean previousPressed;
    /** PointerType: 1 is touch. */
    public int type;
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
