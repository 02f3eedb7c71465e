// Stand-in for the callbacks the scrolling logic is built with; nothing is called on them.
package unnamed;

public interface ScrollCallbacks {
}
