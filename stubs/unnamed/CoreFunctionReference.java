// CoreFunctionReference stands in for kotlin.jvm.internal.FunctionReferenceImpl as R8 merged the app's one-argument
// references to suspend functions into one class (the last constructor argument was the merged case; kinds 2 and 3
// are the other version's core-setup waits that ViewModelFactory's last kind hands on, which nothing here builds).
// invoke calls the named method on the bound receiver with the continuation, as the compiled call passes it.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CoreFunctionReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;
    private final Class ownerClass;

    public CoreFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.ownerClass = owner;
    }

    @Override
    public Object invoke(Object continuation) {
        // The target is looked up when it is first called, by name and its one (continuation) parameter.
        for (Class c = ownerClass; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().startsWith(getName()) && m.getParameterCount() == 1) {
                    m.setAccessible(true);
                    try {
                        return m.invoke(receiver, continuation);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        if (cause instanceof Error) throw (Error) cause;
                        throw new IllegalStateException(cause);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("no method " + ownerClass.getName() + "." + getSignature());
    }
}
