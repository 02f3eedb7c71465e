// rq5 stands in for kotlin.text.StringsKt__StringsJVMKt (obfuscated): l0 is startsWith(prefix, ignoreCase).
package unnamed;

import kotlin.text.StringsKt;

public final class rq5 {
    private rq5() {}

    public static boolean l0(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
