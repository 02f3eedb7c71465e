// StringsJvmFunctions stands in for kotlin.text.StringsKt__StringsJVMKt: l0 is startsWith(prefix, ignoreCase).
package unnamed;

import kotlin.text.StringsKt;

public final class StringsJvmFunctions {
    private StringsJvmFunctions() {}

    public static boolean l0(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
