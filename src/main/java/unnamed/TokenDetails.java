package unnamed;

import java.util.List;

/** The plan a session token carries: its type ("premium", "free"...) and the sign-in providers behind it. */
public final class TokenDetails {
    public final String type;
    public final List providers;

    public TokenDetails(String type, List providers) {
        this.type = type;
        this.providers = providers;
    }
}
