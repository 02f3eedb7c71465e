// Stand-in for the animation settings SwitchLambda's scroll-step constructor is given and does not keep.
package unnamed;

public class ScrollSettings {
}
