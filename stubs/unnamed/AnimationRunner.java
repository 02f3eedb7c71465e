// Stand-in for Compose animation's TargetBasedAnimation(converter, spec, initial, target, initialVelocity) as a merged
// block (TaskDispatcher kind 14) makes one: it keeps what it is given.
package unnamed;

public final class AnimationRunner {
    public final AnimationTarget converter;
    public final Object spec;
    public final Object initialValue;
    public final Object targetValue;
    public final Object initialVelocity;

    public AnimationRunner(AnimationTarget converter, Object spec, Object initialValue, Object targetValue, Object initialVelocity) {
        this.converter = converter;
        this.spec = spec;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
