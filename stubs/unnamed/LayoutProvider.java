// Stand-in for the function a selectable text gives its current TextLayoutInfo through (null before layout).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface LayoutProvider extends Function0<Object> {
}
