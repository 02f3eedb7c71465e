package unnamed;

/**
 * Opens the privacy policy in the given language (kind 0) through the link opener: the API
 * origin's privacy page with a lang parameter.
 */
public final class PrivacyAction implements Supplier {
    public final nr linkOpener;
    public final String language;
    public final int kind;

    public PrivacyAction(nr linkOpener, String language, int kind) {
        this.linkOpener = linkOpener;
        this.language = language;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String origin = System.getProperty("myway.api.origin", BuildConfig.BACKEND_BASE_URL);
        linkOpener.a(origin + "/privacy?lang=" + language);
        return kotlin.Unit.INSTANCE;
    }
}
