/*
 * Immutable wrapper for one int code. Two instances are equal exactly when their codes match, the
 * hash is Integer.hashCode of the code, and toString passes the code with the "Rcode(code=" prefix
 * and ")" suffix to MathUtils.wrap.
 */
package unnamed;

public final class Rcode {
   public final int code;

   public Rcode(int code) {
      super();
      this.code = code;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Rcode)) {
         return false;
      } else {
         Rcode that = (Rcode)other;
         return this.code == that.code;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.code);
   }

   @Override
   public final String toString() {
      return MathUtils.wrap(this.code, "Rcode(code=", ")");
   }
}
