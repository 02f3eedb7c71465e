// ca6 stands in for kotlin.Unit (its obfuscated name): a is the real kotlin.Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

public final class ca6 {
    public static final Unit a = Unit.INSTANCE;

    private ca6() {}
}
