// Stand-in for Compose runtime's RecomposeScopeImpl, as a read-set walk (SwitchLambda kind 19) collects them.
package unnamed;

public class ObservedScope {
}
