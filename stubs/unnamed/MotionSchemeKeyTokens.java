// Stand-in for Material 3's motion scheme keys.
package unnamed;

public enum MotionSchemeKeyTokens {
    FastEffects,
    DefaultEffects,
    SlowEffects
}
