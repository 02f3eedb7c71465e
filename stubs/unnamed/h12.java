// Stand-in for androidx.compose.ui.focus / input (c1 method).
// c1 hands back what it is given (the stand-in applies nothing).
package unnamed;

public class h12 {

    public Object c1(Object value) {
        return value;
    }
}
