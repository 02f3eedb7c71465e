// Stand-in for the lifecycle state a merged observer (SwitchLambda kind 16, which nothing builds) reports.
package unnamed;

public class LifecycleStateKind {
}
