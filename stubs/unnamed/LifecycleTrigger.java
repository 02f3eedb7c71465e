// Stand-in for the lifecycle event a merged observer (SwitchLambda kind 15, which nothing builds) waits for.
package unnamed;

public class LifecycleTrigger {
}
