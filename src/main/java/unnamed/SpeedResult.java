/*
 * Value holder for one speed measurement: two rates, a SpeedTestContext, server key, name and flag
 * text, and a nullable ping. equals, hashCode and toString each cover all seven fields in the same
 * order, so results with equal values compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedResult {
   public final SpeedTestContext context;
   public final Integer pingMillis;
   public final String serverKey;
   public final String serverName;
   public final String flagEmoji;
   public final double downloadBitsPerSecond;
   public final double uploadBitsPerSecond;

   /**
    * The parameter order differs from the field order: both rates come first and pingMillis last.
    */
   public SpeedResult(double downloadBitsPerSecond, double uploadBitsPerSecond, SpeedTestContext context, String serverKey, String serverName, String flagEmoji, Integer pingMillis) {
      this.downloadBitsPerSecond = downloadBitsPerSecond;
      this.uploadBitsPerSecond = uploadBitsPerSecond;
      this.context = context;
      this.serverKey = serverKey;
      this.serverName = serverName;
      this.flagEmoji = flagEmoji;
      this.pingMillis = pingMillis;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpeedResult)) {
         return false;
      } else {
         SpeedResult that = (SpeedResult)other;
         // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching
         // Double.hashCode.
         if (Double.compare(this.downloadBitsPerSecond, that.downloadBitsPerSecond) != 0) {
            return false;
         } else if (Double.compare(this.uploadBitsPerSecond, that.uploadBitsPerSecond) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.context, that.context)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serverKey, that.serverKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serverName, that.serverName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.flagEmoji, that.flagEmoji)) {
            return false;
         } else {
            // pingMillis is compared as an Integer object, so two nulls are equal.
            return Intrinsics.areEqual(this.pingMillis, that.pingMillis);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each field is folded in with a 31 multiplier in field order; a null serverKey or
      // pingMillis adds 0.
      int result = Double.hashCode(this.downloadBitsPerSecond) * 31;
      result = (Double.hashCode(this.uploadBitsPerSecond) + result) * 31;
      // context.hashCode() is called directly, so hashing expects a non-null context.
      result = (this.context.hashCode() + result) * 31;
      String serverKey = this.serverKey;
      result = DataClassHelpers.a(DataClassHelpers.a((result + (serverKey == null ? 0 : serverKey.hashCode())) * 31, 31, this.serverName), 31, this.flagEmoji);
      Integer pingMillis = this.pingMillis;
      return result + (pingMillis != null ? pingMillis.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Output reads like SpeedResult(downloadBitsPerSecond=1.0E7, uploadBitsPerSecond=...,
      // pingMillis=null) for a result without a ping.
      StringBuilder builder = new StringBuilder("SpeedResult(downloadBitsPerSecond=");
      builder.append(this.downloadBitsPerSecond);
      builder.append(", uploadBitsPerSecond=");
      builder.append(this.uploadBitsPerSecond);
      builder.append(", context=");
      builder.append(this.context);
      OutlinedBuilderHelpers.B(builder, ", serverKey=", this.serverKey, ", serverName=", this.serverName);
      builder.append(", flagEmoji=");
      builder.append(this.flagEmoji);
      builder.append(", pingMillis=");
      builder.append(this.pingMillis);
      builder.append(")");
      return builder.toString();
   }
}
