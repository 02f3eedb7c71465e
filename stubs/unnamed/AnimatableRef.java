// Stand-in for Compose animation's Animatable as the merged animation blocks (DelegatedLambda kind 0) use it: its
// internal state and clampToBounds (adjust). The stand-in keeps no bounds, so adjust gives the value back as it is.
package unnamed;

public final class AnimatableRef {
    public final AnimState state;

    public AnimatableRef(AnimState state) {
        this.state = state;
    }

    public static Object adjust(AnimatableRef job, Object value) {
        return value;
    }
}
