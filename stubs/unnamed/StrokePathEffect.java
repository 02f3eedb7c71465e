// StrokePathEffect stands in for androidx.compose.ui.graphics.PathEffect: the effect a StrokeStyle draws its path
// with (dashes); compared with equals.
package unnamed;

public interface StrokePathEffect {
}
