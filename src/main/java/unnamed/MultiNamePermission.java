/*
 * Permission identified by a set of names, seeded with the constructor's name. Equality, hashing
 * and getActions all use the set rather than getName.
 */
package unnamed;

import java.security.Permission;
import java.util.HashSet;

public final class MultiNamePermission extends Permission {
   /**
    * Only the constructor adds to it here. It is public and can be changed, and any change alters
    * hashCode.
    */
   public final HashSet names = new HashSet();

   public MultiNamePermission(String name) {
      super(name);
      this.names.add(name);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof MultiNamePermission) {
         MultiNamePermission permission = (MultiNamePermission)other;
         if (this.names.equals(permission.names)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final String getActions() {
      return this.names.toString();
   }

   @Override
   public final int hashCode() {
      return this.names.hashCode();
   }

   @Override
   public final boolean implies(Permission permission) {
      if (permission instanceof MultiNamePermission) {
         MultiNamePermission other = (MultiNamePermission)permission;
         // Implied when the names match or this set contains all of the other's, so {a, b} implies
         // {a} but not {c}.
         if (this.getName().equals(other.getName()) || this.names.containsAll(other.names)) {
            return true;
         }
      }

      return false;
   }
}
