/*
 * Unbound mutable property reference that serves as its own reflected form. computeReflected
 * returns this after reading ReflectionFactory.factory, and invokeReflected forwards to whatever
 * getReflected returns, cast back to this class.
 */
package unnamed;

public final class ReflectedMutableProperty extends PropertyReferenceBase implements MutablePropertyAccess {
    public ReflectedMutableProperty(Class functionClass, String name, String signature, int i) {
        super(CallableReference.NO_RECEIVER, functionClass, name, signature, i);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionFactory.factory.getClass();
        return this;
    }

    @Override
    public final Object get(Object obj) {
        throw null;
    }

    @Override
    public final Object invoke(Object obj) {
        invokeReflected();
        throw null;
    }

    @Override
    public final void invokeReflected() {
        ((ReflectedMutableProperty) this.getReflected()).invokeReflected();
    }
}
