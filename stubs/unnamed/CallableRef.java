// CallableRef stands in for kotlin.reflect.KFunction as its callers name it (the type of a bound method reference
// such as this::onAccountEvent): the function references (BoundFunctionReference, FunctionReferenceImpl) are one.
package unnamed;

public interface CallableRef extends kotlin.reflect.KFunction {}
