// Stand-in for Compose UI's PointerInputChange: its position (two float bits) and consumption.
package unnamed;

public class PointerChange {
    public long position;
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}
