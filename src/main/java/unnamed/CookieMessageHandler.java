/*
 * Acts on a string-keyed message map in one of three ways chosen by the type fixed at
 * construction, casting the shared target to whatever that branch needs. Type 0 ignores the map
 * and, when the Boolean read for lp7.Db is true, hands the target's a(true) result on to th6.o.
 * Type 1 feeds the "render_in_browser" value to the target. Every other type treats the target as
 * a CookieManager that either re-sets each cookie stored for a configured URL or stores one given
 * cookie there.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.HashMap;
import java.util.List;

public final class CookieMessageHandler implements b98 {
    /**
     * Selects the branch in a; the no-argument constructor uses 2, so it always takes the cookie
     * branch.
     */
    private final int type;
    /**
     * Cast per branch: to dm for type 0, to zz8 for type 1, and to CookieManager for the rest,
     * where null is allowed and makes the call do nothing.
     */
    private final Object target;

    public CookieMessageHandler() {
        this.type = 2;
        this.target = sba.a();
    }

    @Override // unnamed.b98
    public final void a(HashMap map) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    hp7 flag = lp7.Db;
                    if ((Boolean) ui7.e.c.a(flag)) {
                        th6.o(yj9.s(((dm) target).a(true)), Throwable.class, c27.c, l38.a);
                    }
                    return;
                }
            case 1:
                {
                    String str = (String) map.get("render_in_browser");
                    // A missing or empty value leaves the target untouched.
                    if (TextUtils.isEmpty(str)) {
                        return;
                    }
                    // Boolean.parseBoolean does not throw and yields true only for "true" in any
                    // letter case, so the catch logs failures of the target's a call instead of
                    // letting them propagate.
                    try {
                        ((zz8) target).a(Boolean.parseBoolean(str));
                    } catch (Exception e) {
                        ThrowAndLogHelpers.f("Invalid render_in_browser state", e);
                    }
                    return;
                }
            default:
                {
                    CookieManager manager = (CookieManager) target;
                    if (manager != null) {
                        // The mere presence of a "clear" key, even with an empty value, selects
                        // this path, and the "cookie" key is then ignored.
                        if ((String) map.get("clear") != null) {
                            hp7 urlFlag = lp7.q1;
                            String url = (String) ui7.e.c.a(urlFlag);
                            String cookie = manager.getCookie(url);
                            // With no cookies stored for the URL there is nothing to re-set.
                            if (cookie != null) {
                                List cookies = cm8.b(new ge9(';')).e(cookie);
                                for (int i = 0; i < cookies.size(); i++) {
                                    String entry = (String) cookies.get(i);
                                    cm8 splitter = cm8.b(new ge9('='));
                                    se9 parts = (se9) ((te9) splitter.c).b(splitter, entry);
                                    // An entry that yields no part throws, which ends the loop and
                                    // leaves the remaining cookies as they were.
                                    if (!parts.hasNext()) {
                                        int capacity = String.valueOf(0).length() + 70;
                                        String message = new StringBuilder(capacity)
                                                .append("position (0) must be less than the number of elements that remained (0)")
                                                .toString();
                                        throw new IndexOutOfBoundsException(message);
                                    }
                                    String name = (String) parts.next();
                                    hp7 suffixFlag = lp7.b1;
                                    String suffix = (String) ui7.e.c.a(suffixFlag);
                                    // Each cookie is written back at the same URL it was read
                                    // from, under the first part cm8 yields for '=' with the
                                    // lp7.b1 value appended.
                                    manager.setCookie(url, String.valueOf(name).concat(String.valueOf(suffix)));
                                }
                            }
                        } else {
                            String cookie = (String) map.get("cookie");
                            if (!TextUtils.isEmpty(cookie)) {
                                hp7 urlFlag = lp7.q1;
                                manager.setCookie((String) ui7.e.c.a(urlFlag), cookie);
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * The target must be of the class that the chosen type's branch casts to, or a throws
     * ClassCastException.
     */
    public CookieMessageHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
