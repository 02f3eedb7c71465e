// Plain type of OffsetState's first constructor (which nothing here builds): the initializer of one of its fields.
// Nothing builds that constructor, so no body comes with it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComputedValue implements Function0<Object> {
    public final DefinitionScope scope;
    public final DefinitionParams params;
    public final Object owner;
    public final int index;
    public final int kind;

    public ComputedValue(DefinitionScope scope, DefinitionParams params, Object owner, int index, int kind) {
        this.scope = scope;
        this.params = params;
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("no body for field " + index);
    }
}
