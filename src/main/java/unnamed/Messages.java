package unnamed;

import java.util.Locale;

/**
 * The account stages' texts: a message key's text (the account strings', a form failure's, else the key), and a
 * cooldown's remaining time as minutes and seconds, the seconds in the given number of digits ("0:42").
 */
public final class Messages {
    private Messages() {}

    public static String text(String key, Composer composer) {
        return AccountFlowEventsKt.resolveMessage(key);
    }

    public static String countdown(int seconds, int digits, Composer composer) {
        return String.format(Locale.ROOT, "%d:%0" + digits + "d", seconds / 60, seconds % 60);
    }
}
