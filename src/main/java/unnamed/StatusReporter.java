/*
 * Sends one status message when run, through the sender of the host's ReportingService telemetry
 * reporter, choosing the message code and payload by actionCode. Each of the first three
 * constructors fixes actionCode and discards its other arguments: the long form sets 2, the String
 * form sets 0 and the int form sets 3. The Object form takes actionCode from w and ignores o.
 */
package unnamed;

public final class StatusReporter implements Runnable {
    public final Host host;
    public final int actionCode;

    public StatusReporter(Host host, long a) {
        actionCode = 2;
        this.host = host;
    }

    public StatusReporter(Host host, String nd, long sl, long pp) {
        actionCode = 0;
        this.host = host;
    }

    public StatusReporter(Host host, int k, long d, long j) {
        actionCode = 3;
        this.host = host;
    }

    /**
     * w is not range-checked, so any value outside 0 to 7 reaches the default case.
     */
    public StatusReporter(Host host, Object o, int w) {
        actionCode = w;
        this.host = host;
    }

    @Override
    public final void run() {
        // Each case pairs a fixed code with a payload; for example, actionCode 5 sends code 1014
        // with StatusPayloadB(17), and any value above 7 or below 0 sends 1007 with
        // StatusPayloadC(25).
        int op = actionCode;
        Host h = host;
        switch (op) {
            case 0: {
                String ignored = l09.a;
                // The host's service is cast to ReportingService on each run, so any other service
                // type fails this cast with a ClassCastException.
                Sender sender = ((ReportingService) h.service).telemetryReporter
                        .sender;
                // A new id is requested from the same sender immediately before each send.
                sender.send(sender.allocateId(), 1008, new StatusPayloadA(28, (byte) 0));
                break;
            }
            case 1: {
                String ignored = l09.a;
                Sender sender = ((ReportingService) h.service).telemetryReporter
                        .sender;
                sender.send(sender.allocateId(), 1032, new StatusPayloadB(18));
                break;
            }
            case 2: {
                String ignored = l09.a;
                Sender sender = ((ReportingService) h.service).telemetryReporter
                        .sender;
                // Case 2, the one the (Host, long) constructor selects, sends code 1010 with
                // StatusPayloadC(28).
                sender.send(sender.allocateId(), 1010, new StatusPayloadC(28));
                break;
            }
            case 3: {
                String ignored = l09.a;
                Sender sender = ((ReportingService) h.service).telemetryReporter
                        .sender;
                sender.send(sender.allocateId(), 1011, new StatusPayloadA(29, (byte) 0));
                break;
            }
            case 4: {
                String ignored = l09.a;
                Sender sender = ((ReportingService) h.service).telemetryReporter
                        .sender;
                sender.send(sender.allocateId(), 1012, new StatusPayloadB(29));
                break;
            }
            case 5: {
                String ignored = l09.a;
                Sender sender = ((ReportingService) h.service).telemetryReporter
                        .sender;
                sender.send(sender.allocateId(), 1014, new StatusPayloadB(17));
                break;
            }
            case 6: {
                String ignored = l09.a;
                Sender sender = ((ReportingService) h.service).telemetryReporter
                        .sender;
                sender.send(sender.allocateId(), 1029, new StatusPayloadC(17));
                break;
            }
            case 7: {
                String ignored = l09.a;
                Sender sender = ((ReportingService) h.service).telemetryReporter
                        .sender;
                sender.send(sender.allocateId(), 1031, new StatusPayloadA(18, (byte) 0));
                break;
            }
            default: {
                String ignored = l09.a;
                Sender sender = ((ReportingService) h.service).telemetryReporter
                        .sender;
                sender.send(sender.allocateId(), 1007, new StatusPayloadC(25));
                break;
            }
        }
    }
}
