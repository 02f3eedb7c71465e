// Stand-in for a DataStore migration (R8 name m11, kind 5): the migrations it runs.
package unnamed;

import java.util.List;

public final class m11 {
    public final List migrations;
    public final Object completion;
    public final int kind;

    public m11(List migrations, Object completion, int kind) {
        this.migrations = migrations;
        this.completion = completion;
        this.kind = kind;
    }
}
