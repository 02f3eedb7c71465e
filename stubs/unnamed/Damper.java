// Stand-in for Compose foundation's ScrollingLogic as the fling block (DelegatedLambda kind 8) calls it: dispatch a
// scroll delta in a scope, giving what was consumed.
package unnamed;

public interface Damper {
    float dispatch(DamperScope scope, float delta);
}
