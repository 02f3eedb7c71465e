// AnimationHolder stands in for a Compose node holding an Animatable (VpnTaskCoroutine body 9 animates it back to 0).
package unnamed;

public final class AnimationHolder {
    public Object animatable;
}
