// Stand-in for the scroll scope SwitchLambda kind 5 scrolls in: the scrolling logic behind it.
package unnamed;

public class ScrollScopeHolder {
    public ScrollLogic logic;
}
