package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * A pooled connection's session as VpnTaskCoroutine body 0 (which nothing here builds) retires it: its connection
 * (key and state flow), its job, and whether it is in use. (SessionElement is a Job elsewhere.)
 */
public final class PooledSession {
    public final Connection connection;
    public final Job job;
    public boolean inUse;

    public PooledSession(Connection connection, Job job) {
        this.connection = connection;
        this.job = job;
    }

    public static final class Connection {
        public final Object key;
        public final Flow state;

        public Connection(Object key, Flow state) {
            this.key = key;
            this.state = state;
        }
    }
}
