/*
 * Bundles a file source, a raw value loader and a TextExtractor with code 7 created for each
 * instance; the registry set and the lock object are static, so every instance shares them.
 */
package unnamed;

import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function1;

public final class RegistryHolder {
   public final FileSource valueCache;
   public final Function1 cacheSupplier;
   public final Supplier rawValueLoader;
   public static final LinkedHashSet registry = new LinkedHashSet();
   public static final Object lock = new Object();

   public RegistryHolder(FileSource delegate, Supplier rawValueLoader) {
      this.valueCache = delegate;
      this.cacheSupplier = new TextExtractor(7);
      this.rawValueLoader = rawValueLoader;
   }
}
