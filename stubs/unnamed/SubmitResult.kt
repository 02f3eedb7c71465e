// Stand-in for the submission StillCaptureRequestControl hands a camera (SuspendStateTask kind 9): a job that
// completes when the camera has taken the requests.
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class SubmitResult(private val job: CompletableJob = Job()) : Job by job {
    fun complete(): Boolean = job.complete()
}
