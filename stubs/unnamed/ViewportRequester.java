// Stand-in for Compose foundation's ContentInViewNode as a BringIntoViewParent (SwitchedCallback case 17): its node,
// and the child's rectangle in its own coordinates. With no layout in the stand-in there is no rectangle.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ViewportRequester {
    public final ScrollNode scrollNode = new ScrollNode();

    public static Object computeChildRect(ViewportRequester requester, Coordinates child, Function0<Object> boundsProvider) {
        return null;
    }
}
