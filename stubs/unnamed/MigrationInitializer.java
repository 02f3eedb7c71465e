// Stand-in for a DataStore migration (kind 5): the migrations it runs.
package unnamed;

import java.util.List;

public final class MigrationInitializer {
    public final List migrations;
    public final Object completion;
    public final int kind;

    public MigrationInitializer(List migrations, Object completion, int kind) {
        this.migrations = migrations;
        this.completion = completion;
        this.kind = kind;
    }
}
