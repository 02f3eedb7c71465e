// Stand-in for Compose foundation's OverscrollEffect as the scrolling logic holds it; nothing is read from it.
package unnamed;

public interface StyleHolder {
}
