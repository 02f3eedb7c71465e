// Stand-in for Compose foundation's NestedScrollScope, which the fling block (DelegatedLambda kind 8) passes on.
package unnamed;

public interface DamperScope {
}
