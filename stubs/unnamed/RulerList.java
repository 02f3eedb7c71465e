// Stand-in for androidx.compose.ui.layout rulers list (ObjectList).
package unnamed;

public class RulerList {

    public final java.util.List<Object> items = new java.util.ArrayList<>();

    public Object get(int index) {
        return items.get(index);
    }
}
