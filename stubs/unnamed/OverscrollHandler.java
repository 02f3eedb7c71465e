// Stand-in for Compose foundation's OverscrollEffect (what a scrollable draws past its ends); nothing here reads it.
package unnamed;

public interface OverscrollHandler {
}
