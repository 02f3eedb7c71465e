// Stand-in for Compose animation's Animatable as the merged animation blocks (DelegatedLambda kind 0) use it: its
// internal state and clampToBounds (adjust). The stand-in keeps no bounds, so adjust gives the value back as it is.
package unnamed;

public final class Job {
    public final AnimState state;

    public Job(AnimState state) {
        this.state = state;
    }

    public static Object adjust(Job job, Object value) {
        return value;
    }

    /** Animatable.value: the current value. */
    public Object currentValue() {
        return state.current.getValue();
    }
}
