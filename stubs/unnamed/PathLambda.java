// Stands in for the R8-merged lambda the DataStore file storage asks for its path (kind 21: the file the
// producer gives, as an okio Path, as androidx.datastore's OkioStorage takes it).
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class PathLambda implements Supplier {
    public final int kind;
    public final Function0 fileProducer;

    public PathLambda(int kind, Function0 fileProducer) {
        this.kind = kind;
        this.fileProducer = fileProducer;
    }

    @Override
    public Object invoke() {
        return okio.Path.get((File) fileProducer.invoke());
    }
}
