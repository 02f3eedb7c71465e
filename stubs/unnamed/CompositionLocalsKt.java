// Stand-in for Compose UI platform's CompositionLocalsKt: h = LocalDensity, i = LocalFocusManager,
// l = LocalHapticFeedback, s = LocalUriHandler (opens links from the host context); the host provides none, so the defaults answer.
package unnamed;

public final class CompositionLocalsKt {
    public static final ProvidableCompositionLocal h = new ProvidableCompositionLocal(() -> new Density(1f, 1f));
    public static final ProvidableCompositionLocal i = new ProvidableCompositionLocal(() -> new FocusManager());
    public static final ProvidableCompositionLocal l = new ProvidableCompositionLocal(() -> new HapticFeedback());
    public static final ProvidableCompositionLocal<nr> s = new ProvidableCompositionLocal<>(() -> new nr(Composer.requireCurrent().context));
}
