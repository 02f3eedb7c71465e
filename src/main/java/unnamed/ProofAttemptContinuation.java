/*
 * Holds the suspended state of ConnectionManager.startProofAttempt between suspension points. The
 * saved fields keep that method's locals across a suspension, and label keeps where it resumes.
 * invokeSuspend stores the incoming result and re-enters the method with null and zero
 * placeholders plus this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProofAttemptContinuation extends ContinuationImpl {
    public ProofAttemptState savedState;
    public ProofAttemptProbe savedProbe;
    public DrawScopeContext savedSession;
    public ProofAttemptProbeResult savedProbeResult;
    public ProofAttemptRequest savedRequest;
    public ObjectRefCell savedRef;
    public SharedObjectRef savedFirstRef;
    public SharedObjectRef savedSecondRef;
    public long savedTimeout;
    public Object result;
    public int label;
    public final ConnectionManager manager;

    public ProofAttemptContinuation(ConnectionManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so the re-entered method can tell it
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.manager.startProofAttempt(null, null, 0L, null, this);
    }
}
