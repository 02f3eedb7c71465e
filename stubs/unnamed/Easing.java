// Stand-in for androidx.compose.animation.core.Easing.
package unnamed;

public class Easing {
}
