// Stand-in for the merged edit lambdas handed to KeyedStore.edit (kind 9 from AppHelpers.editEntry); nothing here
// runs them, so only the kind is kept.
package unnamed;

public final class EditLambda {
    public final int kind;

    public EditLambda(int kind) {
        this.kind = kind;
    }
}
