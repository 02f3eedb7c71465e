/*
 * Creates a new object on every i() call, chosen by variant: 0 builds a pk8 and any other value an
 * rk8. Both take the String in nameSource.b.e, an oi8 fetched fresh from dependencyProvider.i(),
 * and configProvider.a().
 */
package unnamed;

public final class ProviderFactory2 implements r4a {
   public final int variant;
   public final jc8 nameSource;
   public final jw8 dependencyProvider;
   public final ij7 configProvider;

   public ProviderFactory2(jc8 nameSource, jw8 dependencyProvider, ij7 configProvider, int variant) {
      this.variant = variant;
      this.nameSource = nameSource;
      this.dependencyProvider = dependencyProvider;
      this.configProvider = configProvider;
   }

   @Override
   public final Object i() {
      int variant = this.variant;
      ij7 configProvider = this.configProvider;
      jw8 dependencyProvider = this.dependencyProvider;
      jc8 nameSource = this.nameSource;
      switch (variant) {
         case 0: {
            // A value that is not a String, or a provider result that is not an oi8, fails here
            // with ClassCastException.
            String name = (String)nameSource.b.e;
            oi8 dependency = (oi8)dependencyProvider.i();
            return new pk8(name, dependency, configProvider.a());
         }
         default: {
            String name = (String)nameSource.b.e;
            oi8 dependency = (oi8)dependencyProvider.i();
            return new rk8(name, dependency, configProvider.a());
         }
      }
   }
}
