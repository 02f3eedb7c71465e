// Stand-in for Compose foundation's ContentInViewNode as its scroll-animation step (SwitchLambda kind 5, which
// nothing builds) reads it.
package unnamed;

public class ScrollAnimationNode {
    public boolean reverseDirection;
    public ScrollLogic scrollLogic;
}
