package unnamed;

import android.content.Context;

/**
 * File-producing lambdas merged by kind. Kind 15 is the preference store's file (DataStoreHolder, out of the
 * build with PreferenceStoreDelegate, whose name it reads): until that store is in, it has no body here.
 */
public final class FileProducer implements Supplier {
    public final int kind;
    public final Context context;
    public final Object owner;

    public FileProducer(int kind, Context context, Object owner) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("no body for file producer kind " + kind);
    }
}
