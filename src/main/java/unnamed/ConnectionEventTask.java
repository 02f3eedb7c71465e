/*
 * Runnable that posts one fixed event to the tunnel session's dispatcher, chosen by an integer
 * variant set at construction. The string constructor fixes variant 0, the single-timestamp one 2
 * and the int one 3. Each of these keeps only the owner, so the other arguments only pick the
 * overload. The three-argument constructor takes the variant directly. run reads the owner's
 * handler, casts it to TunnelHandler and dispatches to the dispatcher's current target.
 */
package unnamed;

public final class ConnectionEventTask implements Runnable {
    public final int variant;
    public final TunnelEventSource owner;

    @Override
    public final void run() {
        int variant = this.variant;
        TunnelEventSource connectionManager = this.owner;
        // Throws NullPointerException here when no owner was given, before anything is dispatched.
        connectionManager.getClass();
        // Variants 0 to 7 each map to their own event code and payload. Every other value,
        // negative ones included, falls through to default.
        switch (variant) {
            case 0: {
                String logTag = LogTags.DEFAULT;
                // The handler must be a TunnelHandler or the cast throws ClassCastException. The
                // dispatcher is looked up on each run rather than cached, so a session replaced
                // after construction is picked up.
                EventDispatcher broker = ((TunnelHandler) connectionManager.handler).session.dispatcher;
                // The target is read from the dispatcher at run time, so the event goes to
                // whatever target is current when the task runs, not when it was created.
                broker.dispatch(broker.currentTarget(), 1008, new DispatchTask(28, (byte) 0));
                return;
            }
            case 1: {
                String logTag = LogTags.DEFAULT;
                EventDispatcher broker = ((TunnelHandler) connectionManager.handler).session.dispatcher;
                broker.dispatch(broker.currentTarget(), 1032, new DispatchAction(18));
                return;
            }
            case 2: {
                String logTag = LogTags.DEFAULT;
                EventDispatcher broker = ((TunnelHandler) connectionManager.handler).session.dispatcher;
                broker.dispatch(broker.currentTarget(), 1010, new DispatchJob(28));
                return;
            }
            case 3: {
                String logTag = LogTags.DEFAULT;
                EventDispatcher broker = ((TunnelHandler) connectionManager.handler).session.dispatcher;
                broker.dispatch(broker.currentTarget(), 1011, new DispatchTask(29, (byte) 0));
                return;
            }
            case 4: {
                String logTag = LogTags.DEFAULT;
                EventDispatcher broker = ((TunnelHandler) connectionManager.handler).session.dispatcher;
                broker.dispatch(broker.currentTarget(), 1012, new DispatchAction(29));
                return;
            }
            case 5: {
                String logTag = LogTags.DEFAULT;
                EventDispatcher broker = ((TunnelHandler) connectionManager.handler).session.dispatcher;
                broker.dispatch(broker.currentTarget(), 1014, new DispatchAction(17));
                return;
            }
            case 6: {
                String logTag = LogTags.DEFAULT;
                EventDispatcher broker = ((TunnelHandler) connectionManager.handler).session.dispatcher;
                broker.dispatch(broker.currentTarget(), 1029, new DispatchJob(17));
                return;
            }
            case 7: {
                String logTag = LogTags.DEFAULT;
                EventDispatcher broker = ((TunnelHandler) connectionManager.handler).session.dispatcher;
                broker.dispatch(broker.currentTarget(), 1031, new DispatchTask(18, (byte) 0));
                return;
            }
            // Example: new ConnectionEventTask(owner, null, 9) lands here and sends code 1007 with
            // a DispatchJob(25) payload.
            default: {
                String logTag = LogTags.DEFAULT;
                EventDispatcher broker = ((TunnelHandler) connectionManager.handler).session.dispatcher;
                broker.dispatch(broker.currentTarget(), 1007, new DispatchJob(25));
                return;
            }
        }
    }

    public ConnectionEventTask(TunnelEventSource owner, int connectionState, long ignoredTimestamp, long ignoredDuration) {
        variant = 3;
        this.owner = owner;
    }

    public ConnectionEventTask(TunnelEventSource owner, long ignoredTimestamp) {
        variant = 2;
        this.owner = owner;
    }

    /**
     * The only constructor that accepts an arbitrary variant. The value is not range-checked, so
     * out-of-range numbers run the default branch.
     */
    public ConnectionEventTask(TunnelEventSource owner, Object ignoredValue, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    public ConnectionEventTask(TunnelEventSource owner, String ignoredText, long ignoredTimestamp, long ignoredDuration) {
        variant = 0;
        this.owner = owner;
    }
}
