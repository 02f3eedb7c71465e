// Stand-in for Material 3's motion scheme keys (R8 name vj3).
package unnamed;

public enum vj3 {
    FastEffects,
    DefaultEffects,
    SlowEffects
}
