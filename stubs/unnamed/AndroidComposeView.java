// Stand-in for androidx.compose.ui.platform.AndroidComposeView.
// a = the host's context object, x = the cached helper (QueryCallback kind 21).
package unnamed;

public class AndroidComposeView {

    public Object a;
    public sq x;
}
