// Stand-in for a formatter constant that R8 left read (and unused) in SubscriptionMenuKt's items.
package unnamed;

import java.time.format.DateTimeFormatter;

public final class DateFormats {
    public static final DateTimeFormatter DEFAULT = DateTimeFormatter.ISO_LOCAL_DATE;
}
