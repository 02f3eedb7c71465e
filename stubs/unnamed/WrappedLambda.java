// Stands in for androidx.datastore.core.handlers.ReplaceFileCorruptionHandler (DataStore is not served), built
// by the R8-merged lambda class under its kind (11): when the file no longer reads, the data is replaced by
// what produceNewData makes from the corruption exception.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WrappedLambda {
    public final int kind;
    public final Function1 produceNewData;

    public WrappedLambda(int kind, Function1 produceNewData) {
        this.kind = kind;
        this.produceNewData = produceNewData;
    }

    public Object handleCorruption(Throwable exception) {
        return produceNewData.invoke(exception);
    }
}
