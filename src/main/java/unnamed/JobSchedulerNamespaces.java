package unnamed;

import android.app.job.JobScheduler;

public abstract class JobSchedulerNamespaces {

    /**
     * Returns the scheduler scoped to the WorkManager job namespace.
     */
    public static JobScheduler namespaced(final JobScheduler scheduler) {
        // forNamespace exists only from Android API level 34.
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

}
