package unnamed;

import kotlin.coroutines.Continuation;

/** A collector in its compiled form: emit returns COROUTINE_SUSPENDED when it suspended (EventCollector kind 4). */
public interface ItemSink {
    Object emit(Object value, Continuation<?> completion);
}
