// Stand-in for Compose foundation's MutatorMutex.Mutator: a mutation's priority and the job that runs it.
package unnamed;

import kotlinx.coroutines.Job;

public final class PriorityMutation {
    public final AnimationMode priority;
    public final Job job;

    public PriorityMutation(AnimationMode priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
