package unnamed;

import kotlin.jvm.functions.Function1;

/** Passes load events on to its receiver, keeping the latest payload handle (EventCollector kind 12). */
public final class ResultRelay {
    public final Object lock = new Object();
    public PayloadHandle latest;
    public final Function1<Object, Object> receiver;

    public ResultRelay(Function1<Object, Object> receiver) {
        this.receiver = receiver;
    }

    public void deliver(Object event) {
        receiver.invoke(event);
    }
}
