/*
 * Emits a value into the channel, then advances the owner's shared frame state with a
 * compare-and-set loop. It then requires that the owner's pending collection be empty.
 */
package unnamed;

import java.util.Iterator;

public final class StateEmitter extends ProducerBase implements ValueCollector {

    public final StateOwner owner;

    public StateEmitter(StateOwner owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public void emit(Object value) {


        FrameState newState;
        StateOwner cleaner = this.owner;

        Object currentVal = new EmittedValue(value);
        ChannelGate gate = (ChannelGate) this.channel;

        gate.trySend(currentVal);

        newState = FrameState.COMPLETE;
        AtomicStateRef refs = cleaner.stateRef;


        // Ordinal 0 moves to FRAME_INFO_COMPLETE, ordinal 2 moves to COMPLETE, and any other state
        // throws IllegalStateException naming the owner and the state. If another thread changes
        // the value between the read and the swap, compareAndSet fails and the switch runs again
        // on the new value.
        Object prev;
        FrameState resultState;
        do {
            prev = refs.value;
            FrameState state = (FrameState) prev;
            switch (state.ordinal()) {
                case 0:
                    resultState = FrameState.FRAME_INFO_COMPLETE;
                    break;
                case 2:
                    resultState = newState;
                    break;
                default:
                    throw new IllegalStateException("Unexpected frame state for " + cleaner + "! State is " + state + " ");
            }
        } while (!refs.compareAndSet(prev, resultState));

        // Any pending element at this point is thrown through InlineHelpers.unexpectedElement; the
        // check repeats when the new state is COMPLETE.
        Iterator it = cleaner.pending.iterator();

        it.getClass();
        if (it.hasNext()) {
            throw InlineHelpers.unexpectedElement(it);
        }

        if (resultState == newState) {
            Iterator it2 = cleaner.pending.iterator();

            it2.getClass();
            if (it2.hasNext()) {
                throw InlineHelpers.unexpectedElement(it2);
            }
        }
    }

    @Override
    public void clearPending() {
    }
}
