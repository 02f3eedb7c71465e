// Stand-in for androidx.compose.animation.core.EasingKt: b = LinearEasing, an instance of the merged lambda class hv
// (kind 2) as R8 made it; nothing here runs easing curves.
package unnamed;

public class EasingKt {
    public static final hv b = new hv(2);
}
