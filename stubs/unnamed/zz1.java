// Stand-in for androidx.compose.ui (lambda holder).
package unnamed;

public class zz1 {

    public Object a;
}
