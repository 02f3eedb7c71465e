// Stand-in for Compose animation's Animatable(initialValue) factory under the name PlatformUtils gives it.
package unnamed;

public final class Animatables {
    private Animatables() {}

    public static FloatAnimatable create(float initialValue) {
        return new FloatAnimatable(initialValue);
    }
}
