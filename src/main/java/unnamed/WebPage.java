package unnamed;

/**
 * The legal documents the register form links to, and the support page the settings screen's premium
 * details link to; b(language) is the page's address: the API origin's page with a lang parameter, as
 * the privacy button of the data notice opens it.
 */
public enum WebPage {
    Offer("offer"),
    Privacy("privacy"),
    Support("support");

    public final String path;

    WebPage(String path) {
        this.path = path;
    }

    public String b(String language) {
        String origin = System.getProperty("myway.api.origin", BuildConfig.BACKEND_BASE_URL);
        return origin + "/" + path + "?lang=" + language;
    }
}
