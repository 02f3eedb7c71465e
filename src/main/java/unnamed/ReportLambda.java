package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function1;

/** Merged one-argument callbacks; kind 18 is the speed-test model's error sink: it logs the message. */
public final class ReportLambda implements Function1<Object, Object> {
    public final int kind;

    public ReportLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        switch (kind) {
            case 18:
                Log.w("MyWay", String.valueOf(message));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
