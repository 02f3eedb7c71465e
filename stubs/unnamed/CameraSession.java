// CameraSession stands in for camera-pipe's capture session as ActiveCamera attaches it: its lock, closed flag,
// scope, the job that collects the camera's commands and the lease it holds; close lets all of them go.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class CameraSession {
    public final Object lock = new Object();
    public final CoroutineScope scope;
    public boolean closed;
    public Job job;
    public Lease lease;

    public CameraSession(CoroutineScope scope) {
        this.scope = scope;
    }

    public void close(Throwable cause) {
        Job collecting;
        Lease held;
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            collecting = job;
            held = lease;
            job = null;
            lease = null;
        }
        if (collecting != null) collecting.cancel(null);
        if (held != null) held.release();
    }
}
