// Done stands in for kotlin.Unit (a name given per file): INSTANCE is the real kotlin.Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

public final class Done {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Done() {}
}
