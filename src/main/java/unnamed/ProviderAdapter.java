/*
 * Adapts a ServiceProvider to Provider2 by casting the source's session to StubProvider and
 * returning that object's own session.
 */
package unnamed;

public final class ProviderAdapter implements Provider2 {
   public final ServiceProvider source;

   public ProviderAdapter(ServiceProvider source) {
      this.source = source;
   }

   @Override
   public final Session getSession() {
      return ((StubProvider)this.source.getSession()).getSession();
   }
}
