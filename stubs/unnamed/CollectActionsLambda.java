// Stand-in for androidx.datastore's merged suspend lambdas (kind 4: DataMigrationInitializer's migration transform,
// which nothing here builds): the migrations, the clean-up actions they add, the completion and the kind.
package unnamed;

import java.util.List;

public final class CollectActionsLambda {
    public final List<?> items;
    public final List<?> actions;
    public final Object completion;
    public final int kind;

    public CollectActionsLambda(List<?> items, List<?> actions, Object completion, int kind) {
        this.items = items;
        this.actions = actions;
        this.completion = completion;
        this.kind = kind;
    }
}
