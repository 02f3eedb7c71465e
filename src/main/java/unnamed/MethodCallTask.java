/*
 * Subclasses supply invokeMethod, and call wraps it in listener callbacks. A method the lookup
 * cannot find is not an error: onStart and onFinish still run, and call returns null. Any
 * throwable, including one from onStart, goes to onError and is rethrown, with onFinish run once
 * on every path.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Looks up a method by reflection and, if found, invokes it, reporting start, errors and finish.
public abstract class MethodCallTask implements Task {
  public final CallListener listener;
  public final MethodLookup lookup;
  public final String methodName;
  public final String className;
  public final CallArgs args;

  public MethodCallTask(
      String className, String methodName, CallArgs args, MethodLookup lookup, CallListener listener) {
    this.className = className;
    this.methodName = methodName;
    this.args = args;
    this.lookup = lookup;
    this.listener = listener;
  }

  public abstract void invokeMethod(Method method, CallArgs args)
      throws IllegalAccessException, InvocationTargetException;

  @Override // Task
  public Object call() throws IllegalAccessException, InvocationTargetException {
    CallListener listener = this.listener;
    try {
      listener.onStart();
      Method method = this.lookup.find(this.className, this.methodName);
      if (method != null) {
        invokeMethod(method, this.args);
      }
    } catch (Throwable t) {
      try {
        listener.onError(t);
        // Precise rethrow lets the Throwable pass as one of the declared checked exceptions or as
        // an unchecked one.
        throw t;
      } finally {
        listener.onFinish();
      }
    }
    // This sits outside the try, so the error path, which finishes in the finally block, does not
    // call onFinish twice.
    listener.onFinish();
    return null;
  }
}
