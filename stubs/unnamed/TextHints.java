// Stand-in for Compose UI autofill's ContentType: the Android autofill hints it stands for.
package unnamed;

public final class TextHints {
    public final String[] hints;

    public TextHints(String[] hints) {
        this.hints = hints;
    }
}
