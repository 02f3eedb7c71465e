package unnamed;

/** resolveText: the text of a UI message, given as a string or as a string resource id. */
public final class UiExtras {
    private UiExtras() {}

    public static String resolveText(Object message, Composer composer) {
        if (message instanceof Integer) {
            return ResourceStrings.string((Integer) message, composer);
        }
        return String.valueOf(message);
    }
}
