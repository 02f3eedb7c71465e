package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.MissingFieldException;

/**
 * What the signal screen of the other version shows (com.lanbemex.vpn.ui.signal.SignalPresentation, as
 * SignalPresentationSerializer reads and writes it): the phase, the status text key and tone, whether the
 * traffic is protected, the scope, the chosen and the actual country, the action offered and whether it can
 * be used, the bytes left and the reason. Every field must be present in its JSON.
 */
public final class SignalPresentation {
    private static final String[] NAMES = {"phase", "statusKey", "statusTone", "protected", "scopeKey",
            "selectedCountry", "actualCountry", "action", "actionKey", "actionEnabled", "remainingBytes", "reason"};

    public final String a;
    public final String b;
    public final String c;
    public final boolean d;
    public final String e;
    public final Country f;
    public final Country g;
    public final String h;
    public final String i;
    public final boolean j;
    public final Long k;
    public final String l;

    public SignalPresentation(String phase, String statusKey, String statusTone, boolean isProtected, String scopeKey,
            Country selectedCountry, Country actualCountry, String action, String actionKey, boolean actionEnabled,
            Long remainingBytes, String reason) {
        this.a = phase;
        this.b = statusKey;
        this.c = statusTone;
        this.d = isProtected;
        this.e = scopeKey;
        this.f = selectedCountry;
        this.g = actualCountry;
        this.h = action;
        this.i = actionKey;
        this.j = actionEnabled;
        this.k = remainingBytes;
        this.l = reason;
    }

    /** The deserializer's constructor: seen has bit n set for each element n read; all twelve are required. */
    public SignalPresentation(int seen, String phase, String statusKey, String statusTone, boolean isProtected,
            String scopeKey, Country selectedCountry, Country actualCountry, String action, String actionKey,
            boolean actionEnabled, Long remainingBytes, String reason) {
        this(phase, statusKey, statusTone, isProtected, scopeKey, selectedCountry, actualCountry, action, actionKey,
                actionEnabled, remainingBytes, reason);
        if ((seen & 0xFFF) != 0xFFF) {
            List<String> missing = new ArrayList<>();
            for (int n = 0; n < NAMES.length; n++) {
                if ((seen & (1 << n)) == 0) {
                    missing.add(NAMES[n]);
                }
            }
            throw new MissingFieldException(missing, "com.lanbemex.vpn.ui.signal.SignalPresentation");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignalPresentation)) {
            return false;
        }
        SignalPresentation o = (SignalPresentation) other;
        return Objects.equals(a, o.a) && Objects.equals(b, o.b) && Objects.equals(c, o.c) && d == o.d
                && Objects.equals(e, o.e) && Objects.equals(f, o.f) && Objects.equals(g, o.g)
                && Objects.equals(h, o.h) && Objects.equals(i, o.i) && j == o.j && Objects.equals(k, o.k)
                && Objects.equals(l, o.l);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h, i, j, k, l);
    }

    @Override
    public String toString() {
        return "SignalPresentation(phase=" + a + ", statusKey=" + b + ", statusTone=" + c + ", protected=" + d
                + ", scopeKey=" + e + ", selectedCountry=" + f + ", actualCountry=" + g + ", action=" + h
                + ", actionKey=" + i + ", actionEnabled=" + j + ", remainingBytes=" + k + ", reason=" + l + ")";
    }
}
