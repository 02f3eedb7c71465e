package unnamed;

/**
 * The app's UI language. Screens pick their literals by it (EN, otherwise Russian), and
 * ProvideLanguage sets the matching locale ("en" or "ru") on the context it provides.
 */
public enum AppLanguage {
    EN,
    RU
}
