/*
 * Immutable options value copied from a ViewOptions. The flag comes from its first slot, which
 * must hold a non-null Boolean, and the label from its second slot. DEFAULT has flag false. equals
 * compares flag and label, tolerating a null label, and hashCode hashes the same two values, so
 * the two methods agree.
 */
package unnamed;

import java.util.Arrays;

public final class ProfileOptions implements ClientOptions {
   public static final ProfileOptions DEFAULT;
   public final boolean flag;
   public final String label;

   static {
      ViewOptions builder = new ViewOptions(25, false);
      builder.first = false;
      DEFAULT = new ProfileOptions(builder);
   }

   public ProfileOptions(ViewOptions options) {
      this.flag = (Boolean)options.first;
      this.label = (String)options.second;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ProfileOptions)) {
         return false;
      } else {
         ProfileOptions options = (ProfileOptions)other;
         return !SharedUtils.safeEquals(null, null) ? false : (this.flag != options.flag ? false : SharedUtils.safeEquals(this.label, options.label));
      }
   }

   public int hashCode() {
      return Arrays.hashCode(new Object[]{null, this.flag, this.label});
   }
}
