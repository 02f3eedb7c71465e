// Stand-in for Compose UI autofill's ContentType.Password: its autofill hint.
package unnamed;

public final class ContentTypes {
    public static final TextHints password = new TextHints(new String[]{"password"});
}
