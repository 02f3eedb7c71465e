/*
 * On every get, asks the ComponentSource for a new component and wraps it: variant 0 gives a
 * ComponentAdapter and any other variant a ComponentLoader. Nothing is cached, so each get calls
 * source.create again.
 */
package unnamed;

public final class ProviderFactory implements Provider2 {

   public final int variant;
   public final ComponentSource source;

   public ProviderFactory(ComponentSource source, int variant) {
      this.variant = variant;
      this.source = source;
   }

   @Override
   public final Object get() {
      int variant = this.variant;
      ComponentSource source = this.source;
      switch (variant) {
         case 0:
            {
               AppComponent component = source.create();
               return new ComponentAdapter(component);
            }
         default:
            {
               AppComponent component = source.create();
               return new ComponentLoader(component);
            }
      }
   }
}
