// InTransactionBlock stands in for the R8-merged lambda Room's transaction helper hands its Transactor (kind 1): the block run in
// the transaction, given the transaction's scope.
package unnamed;

public final class InTransactionBlock implements kotlin.jvm.functions.Function2 {
    public final Object completion;
    public final kotlin.jvm.functions.Function1 block;
    public final int kind;

    public InTransactionBlock(Object completion, kotlin.jvm.functions.Function1 block, int kind) {
        this.completion = completion;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.block.invoke(scope);
    }
}
