/*
 * Resumption object for MyWayApplication.runStartup: it stores the value the coroutine resumes
 * with, then calls runStartup again with itself so the startup logic continues from its saved
 * label.
 */
package unnamed;

import com.lanbemex.vpn.MyWayApplication;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppStartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MyWayApplication application;

    public AppStartContinuation(MyWayApplication myWayApplication, Continuation continuation) {
        super((Continuation)continuation);
        this.application = myWayApplication;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label, the suspend-function convention that marks this continuation
        // as being resumed rather than newly called.
        this.label |= Integer.MIN_VALUE;
        object = this.application.runStartup(this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) return object;
        return new Result2(object);
    }
}
