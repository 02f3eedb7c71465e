// Stand-in for the library schema a merged body (DelegatedLambda kind 7) resolves candidates against: its fields.
package unnamed;

import java.util.List;

public final class Schema {
    public final List fields;

    public Schema(List fields) {
        this.fields = fields;
    }
}
