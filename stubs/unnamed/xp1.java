// Stand-in for androidx.compose.animation.core.EasingKt: b = LinearEasing (the fraction as it is).
package unnamed;

public class xp1 {
    public static final kotlin.jvm.functions.Function1<Float, Float> b = fraction -> fraction;
}
