/*
 * Keeps one camera device open for a set of use cases and hands out counted leases on it. The
 * constructor builds a RefCounter that holds the scope, a DispatchTask over the callback and this
 * camera as its release action, and a launched RefCountTimeout job; it then starts a
 * ConnectionNoticeLoop coroutine. acquireLease raises the count and cancels that job when the
 * first lease is taken. attachSession replaces the current session and gives the new one a lease,
 * and close shuts the counter before releasing the device.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ActiveCamera {
    public final CameraDeviceState cameraHost;
    public CameraSession currentSession;
    public final RefCounter refCounter;
    public final Set useCases;

    public ActiveCamera(CameraDeviceState cameraHost, Set set, CoroutineScope coroutineScope, CameraCallback cameraCallback) {
        cameraHost.getClass();
        coroutineScope.getClass();
        this.cameraHost = cameraHost;
        this.useCases = set;
        DispatchTask l = new DispatchTask(6, cameraCallback, this);
        coroutineScope.getClass();
        RefCounter refCounter = new RefCounter();
        refCounter.scope = coroutineScope;
        refCounter.onRelease = l;
        refCounter.lock = new Object();
        // The job is stored under the counter's lock, which acquireLease also takes before it
        // reads and clears the job, so the two never interleave.
        synchronized (refCounter.lock) {
            refCounter.job = CoroutineLauncher.launch(coroutineScope, null, null, new RefCountTimeout(refCounter, null, 18), 3);
        }
        this.refCounter = refCounter;
        CoroutineLauncher.launch(coroutineScope, null, null, new ConnectionNoticeLoop(this, null, 1), 3);
    }

    // Returns null once the counter is closed; the first holder cancels any pending release job.
    public final Lease acquireLease() {
        RefCounter counter = this.refCounter;
        synchronized (counter.lock) {
            if (counter.closed) {
                return null;
            }
            // Only the step from 0 to 1 cancels and clears the pending job; for example, with two
            // leases out a third only raises the count to 3.
            if (++counter.count == 1) {
                kotlinx.coroutines.Job pending = counter.job;
                if (pending != null) {
                    pending.cancel(null);
                }
                counter.job = null;
            }
        }
        return new Lease(counter);
    }

    public final Object drainCommands(kotlin.coroutines.Continuation continuation) {
        // Collects the host's command stream. Any finished result becomes Unit, and only the
        // suspension marker is passed back so that the calling coroutine waits.
        Object o = Flows.collectWith(this.cameraHost.commands, new CommandCollector(2, null, 1), continuation);
        Unit unit = Unit.INSTANCE;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (o != suspended) {
            o = unit;
        }
        if (o == suspended) {
            return o;
        }
        return unit;
    }

    public final void close() {
        refCounter.close();
        cameraHost.release();
    }

    public final Unit attachSession(CameraSession session, Lease lease) {
        Unit unit = Unit.INSTANCE;
        CameraSession previous = this.currentSession;
        // The new session is stored before the old one is closed, so currentSession never points
        // at the session that is being closed.
        this.currentSession = session;
        if (previous != null) {
            previous.close(null);
        }
        CommandStream commands = this.cameraHost.commands;
        synchronized (session.lock) {
            // If the session is already closed, the lease is released at once so the count does
            // not stay raised. Otherwise the session starts collecting the command stream and
            // keeps the lease.
            if (session.closed) {
                lease.release();
            } else {
                session.job = CoroutineLauncher.launch(session.scope, null, null, new SessionCollector(commands, session, null, 15), 3);
                session.lease = lease;
            }
        }
        return unit;
    }

    @Override
    public final String toString() {
        String str = String.valueOf(CameraIds.describe(this.cameraHost.cameraId));
        int hashCode = hashCode();
        ErrorReporter.checkRadix(16);
        // Prints the identity hash in base 16; for example, a hash of 255 becomes "ff".
        String num = Integer.toString(hashCode, 16);
        num.getClass();
        return "ActiveCamera(cameraId=" + str + ")@" + num;
    }
}
