// StartQueryMethod stands in for kotlin.jvm.internal.FunctionReferenceImpl as R8 merged the app's two-argument
// function references into one class (the last constructor argument was the merged case). A reference names its
// target by owner class, name and JVM signature, so invoke calls that method on the bound receiver; for a
// suspend target the second argument is the continuation, as the compiled call passes it.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StartQueryMethod extends FunctionReferenceImpl implements Function2 {
    public final int kind;
    private final Class ownerClass;
    private Method target;

    public StartQueryMethod(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.ownerClass = owner;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Like the real reference, the target is looked up when it is first called.
        if (target == null) target = find(ownerClass, getName(), getSignature());
        try {
            return target.invoke(receiver, first, second);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(Class owner, String name, String signature) {
        for (Class c = owner; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && signature.equals(name + descriptor(m))) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        // The signatures name the classes as they were before the sources were renamed
        // (com/lanbemex/vpn/ui/home/TunnelCommand$ConsentRequest...): then the one method of that name
        // and argument count is the target.
        int arity = signature.substring(signature.indexOf('(') + 1, signature.indexOf(')')).replaceAll("L[^;]*;", "L").replace("[", "").length();
        Method only = null;
        for (Class c = owner; c != null && only == null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == arity) {
                    if (only != null) throw new IllegalArgumentException("several methods " + owner.getName() + "." + name);
                    only = m;
                }
            }
        }
        if (only != null) {
            only.setAccessible(true);
            return only;
        }
        throw new IllegalArgumentException("no method " + owner.getName() + "." + signature);
    }

    private static String descriptor(Method m) {
        StringBuilder b = new StringBuilder("(");
        for (Class p : m.getParameterTypes()) b.append(descriptor(p));
        return b.append(')').append(descriptor(m.getReturnType())).toString();
    }

    private static String descriptor(Class c) {
        if (c.isArray()) return c.getName().replace('.', '/');
        if (c == void.class) return "V";
        if (c == boolean.class) return "Z";
        if (c == byte.class) return "B";
        if (c == char.class) return "C";
        if (c == short.class) return "S";
        if (c == int.class) return "I";
        if (c == long.class) return "J";
        if (c == float.class) return "F";
        if (c == double.class) return "D";
        return "L" + c.getName().replace('.', '/') + ";";
    }
}
