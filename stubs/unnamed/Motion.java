// Stand-in for Compose animation's enter transitions as the account stages pick them (fadeIn, expandVertically):
// animations are not run, so the transition is only a value its message carries.
package unnamed;

public final class Motion {
    private Motion() {}

    public static Object enter(int kind, Composer composer) {
        return kind;
    }
}
