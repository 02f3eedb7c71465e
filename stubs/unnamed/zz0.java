// Stand-in for Compose UI platform's CompositionLocalsKt: h = LocalDensity, i = LocalFocusManager,
// l = LocalHapticFeedback, s = LocalUriHandler (opens links from the host context); the host provides none, so the defaults answer.
package unnamed;

public final class zz0 {
    public static final vo5 h = new vo5(() -> new wf1(1f, 1f));
    public static final vo5 i = new vo5(() -> new FocusManager());
    public static final vo5 l = new vo5(() -> new HapticFeedback());
    public static final vo5<nr> s = new vo5<>(() -> new nr(Composer.requireCurrent().context));
}
