/*
 * Bundle wrapper that hands payload and type to BundleBase, then rejects an empty type through
 * ArgumentChecks.fail.
 */
package unnamed;

import android.os.Bundle;

public class TypedBundle extends BundleBase {
   public TypedBundle(Bundle payload, String type) {
      super(payload, type);
      if (type.length() <= 0) {
         ArgumentChecks.fail("type should not be empty");
         throw null;
      }
   }
}
