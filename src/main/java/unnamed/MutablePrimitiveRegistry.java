/*
 * Keeps the current PrimitiveRegistry in an AtomicReference and changes it by copy-on-write. Each
 * synchronized writer copies the current registry into a RegistryBuilder, changes the copy and
 * publishes a new registry. Readers of the reference need no lock and see either the old registry
 * or the new one.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class MutablePrimitiveRegistry {

    public static final MutablePrimitiveRegistry INSTANCE = new MutablePrimitiveRegistry();

    public final AtomicReference registry = new AtomicReference(new PrimitiveRegistry(new RegistryBuilder()));

    public MutablePrimitiveRegistry() {
    }

    public final synchronized void addKey(KeyEntry entry) throws GeneralSecurityException {
        RegistryBuilder registryBuilder = new RegistryBuilder((PrimitiveRegistry) this.registry.get());
        registryBuilder.add(entry);
        this.registry.set(new PrimitiveRegistry(registryBuilder));
    }

    public final synchronized void registerWrapper(PrimitiveWrapper wrapper) throws GeneralSecurityException {
        RegistryBuilder registryBuilder = new RegistryBuilder((PrimitiveRegistry) this.registry.get());
        HashMap wrappers = (HashMap) registryBuilder.wrappers;
        Class inputClass = wrapper.g();
        // Re-registering the same input class is allowed only when the two wrappers are equal in
        // both directions. Otherwise the method throws before set, leaving the published registry
        // unchanged.
        if (wrappers.containsKey(inputClass)) {
            PrimitiveWrapper existing = (PrimitiveWrapper) wrappers.get(inputClass);
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
                        .concat(inputClass.toString()));
            }
        } else {
            wrappers.put(inputClass, wrapper);
        }
        this.registry.set(new PrimitiveRegistry(registryBuilder));
    }
}
