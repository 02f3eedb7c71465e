// Stand-in for the area a hit test checks (SwitchLambda kind 25).
package unnamed;

public class AreaSpec {
}
