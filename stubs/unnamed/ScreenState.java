// Stand-in for Compose animation's AnimationScope as the merged animation blocks (DelegatedLambda kinds 0, 2, 8) read
// it: the value, the running flag, cancelAnimation (onCancel), and the converter and target value of the animation.
package unnamed;

public final class ScreenState {
    public final MutableValue value;
    public final MutableValue running;
    public final Supplier onCancel;
    public final ValueConverter converter;
    public final Object payload;

    public ScreenState(MutableValue value, MutableValue running, Supplier onCancel, ValueConverter converter, Object payload) {
        this.value = value;
        this.running = running;
        this.onCancel = onCancel;
        this.converter = converter;
        this.payload = payload;
    }
}
