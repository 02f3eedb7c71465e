// Stand-in for the scroll request (the animation spec and target) Compose foundation's ContentInViewNode computes
// its scroll offset for (SwitchedCallback case 19).
package unnamed;

public class ScrollRequest {
}
