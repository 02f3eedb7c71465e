// Stand-in for Compose's MutableObjectList of the display-cutout rect states: a = items, b = size, i() = not empty.
package unnamed;

public class MutableObjectList {
    public Object[] a = new Object[0];
    public int b;

    public boolean i() {
        return b > 0;
    }
}
