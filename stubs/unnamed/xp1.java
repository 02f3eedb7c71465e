// Stand-in for androidx.compose.animation.core.EasingKt.
package unnamed;

public class xp1 {
}
