package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The top-level helpers its callers name AppUtilsKt. AppUtils.kt (the object AppUtils) holds the
 * others and stays out of the build; parseDomains is the one the filter screen's model needs.
 */
public final class AppUtilsKt {
    private AppUtilsKt() {
    }

    /** The catalog service's domains as host names: trimmed, lower-case, blank and repeated ones dropped. */
    public static List<String> parseDomains(ServerBinder binder) {
        ArrayList<String> domains = new ArrayList<>();
        for (Object value : binder.domains) {
            String domain = ((String) value).trim().toLowerCase(Locale.ROOT);
            if (!domain.isEmpty() && !domains.contains(domain)) {
                domains.add(domain);
            }
        }
        return domains;
    }

    /**
     * The other version's device-request bottom card (DeviceConflictLambda kind 1, which nothing here builds); its
     * body is that version's, so it throws.
     */
    public static void renderDeviceRequest(AccountUiState state, kotlin.jvm.functions.Function1 onEvent, boolean compact,
            Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("the other version's device request");
    }
}
