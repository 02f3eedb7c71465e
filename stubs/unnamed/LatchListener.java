// Stand-in for Play services' awaiting listener (Tasks.await): success, failure and cancellation all count the latch
// down, which the waiting thread awaits. R8 built it with a kind (21) and a marker byte: one kind here.
package unnamed;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LatchListener implements Function1<Object, Object>, CanceledListener {
    public final int kind;
    public final CountDownLatch latch = new CountDownLatch(1);

    public LatchListener(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resultOrException) {
        latch.countDown();
        return Unit.INSTANCE;
    }

    @Override
    public void onCanceled() {
        latch.countDown();
    }
}
