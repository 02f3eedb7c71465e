// Stand-in for Compose foundation's MutatorMutex.Mutator: the job of the mutation that holds the mutex.
package unnamed

import kotlinx.coroutines.Job

class MutationOwner(@JvmField val job: Job)
