package unnamed;

import kotlin.text.Regex;

/** The patterns the payload checks share: a node id (a UUID's lowercase text) and a country code. */
public final class Validators {
    private Validators() {}

    public static final Regex NODE_ID = new Regex("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$");

    public static final Regex COUNTRY = new Regex("^[A-Z]{2}$");
}
