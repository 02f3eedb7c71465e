// Stand-in for Compose foundation's MutableInteractionSource (where a scrollable reports its drags); nothing here reads it.
package unnamed;

public interface ScrollInteraction {
}
