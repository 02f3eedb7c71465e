// Stand-in for the owner of the suspend function ResultContinuation resumes: resolve(argument, continuation).
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ResultSource {
    Object resolve(Object argument, ContinuationImpl continuation);
}
