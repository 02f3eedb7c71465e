package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The legal sheet's rows: the terms of service and the privacy policy on the API origin (the same origin and
 * privacy page the data notice opens).
 */
public final class LegalLinks {
    private static final String ORIGIN = System.getProperty("myway.api.origin", BuildConfig.BACKEND_BASE_URL);

    public static final List ITEMS = Arrays.asList(
            new LegalLink("Terms of service", ORIGIN + "/terms", ORIGIN + "/terms"),
            new LegalLink("Privacy policy", ORIGIN + "/privacy", ORIGIN + "/privacy"));

    private LegalLinks() {}
}
