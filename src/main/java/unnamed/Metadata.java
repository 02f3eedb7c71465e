package unnamed;

import java.util.Collections;
import java.util.Map;

/** The request metadata a connect start carries through its suspensions: header values by name. */
public final class Metadata {
    public final Map<String, String> headers;

    public Metadata(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }
}
