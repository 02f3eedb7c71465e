package unnamed;

import kotlin.jvm.functions.Function0;

/** The proof probe's clock: milliseconds since boot (SystemClock.elapsedRealtime), boxed as a Long. */
public final class ElapsedClock implements Function0<Object> {
    public static final ElapsedClock INSTANCE = new ElapsedClock();

    private ElapsedClock() {
    }

    @Override
    public Object invoke() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
