// ConfigSupplier stands in for kotlin.jvm.functions.Function0 (a name given per file): the real function type.
package unnamed;

public interface ConfigSupplier extends kotlin.jvm.functions.Function0 {}
