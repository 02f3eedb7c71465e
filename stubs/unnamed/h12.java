// Stand-in for androidx.compose.ui.focus / input (c1 method).
package unnamed;

public class h12 {
}
