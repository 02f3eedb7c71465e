/*
 * Immutable record of eight values: step, version, locale, hash, revision, answer, build and
 * recordedAt. The decoding constructor requires all of them to be present. equals, hashCode and
 * toString handle the fields in that constructor order, not in the order they are declared.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MobileConsentReceipt {
   public static final SerializerProvider3 Companion = new SerializerProvider3();
   public final String answer;
   public final int build;
   public final int version;
   public final String step;
   public final String locale;
   public final String hash;
   public final long revision;
   public final String recordedAt;

   /**
    * The low eight bits of seenMask mark which values were decoded, and all must be set. For
    * example, 127 is missing bit 7, so the mask, the required 255 and the descriptor go to
    * RecomposeScopeHelpers.C instead of filling fields.
    */
   public MobileConsentReceipt(int seenMask, String step, int version, String locale, String hash, long revision, String answer, int build, String recordedAt) {
      if (255 == (seenMask & 255)) {
         this.step = step;
         this.version = version;
         this.locale = locale;
         this.hash = hash;
         this.revision = revision;
         this.answer = answer;
         this.build = build;
         this.recordedAt = recordedAt;
      } else {
         RecomposeScopeHelpers.C(seenMask, 255, MobileConsentReceiptSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MobileConsentReceipt)) {
         return false;
      } else {
         MobileConsentReceipt receipt = (MobileConsentReceipt)other;
         if (!Intrinsics.areEqual(this.step, receipt.step)) {
            return false;
         } else if (this.version != receipt.version) {
            return false;
         } else if (!Intrinsics.areEqual(this.locale, receipt.locale)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hash, receipt.hash)) {
            return false;
         } else if (this.revision != receipt.revision) {
            return false;
         } else if (!Intrinsics.areEqual(this.answer, receipt.answer)) {
            return false;
         } else if (this.build != receipt.build) {
            return false;
         } else if (!Intrinsics.areEqual(this.recordedAt, receipt.recordedAt)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.step.hashCode() * 31;
      int partial = DataClassHelpers.a(OutlinedCallHelpers.d(DataClassHelpers.a(DataClassHelpers.a(OutlinedBuilderHelpers.b(this.version, result, 31), 31, this.locale), 31, this.hash), 31, this.revision), 31, this.answer);
      int withBuild = OutlinedBuilderHelpers.b(this.build, partial, 31);
      return this.recordedAt.hashCode() + withBuild;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MobileConsentReceipt(step=");
      builder.append(this.step);
      builder.append(", version=");
      builder.append(this.version);
      builder.append(", locale=");
      OutlinedBuilderHelpers.B(builder, this.locale, ", hash=", this.hash, ", revision=");
      builder.append(this.revision);
      builder.append(", answer=");
      builder.append(this.answer);
      builder.append(", build=");
      builder.append(this.build);
      builder.append(", recordedAt=");
      builder.append(this.recordedAt);
      builder.append(")");
      return builder.toString();
   }
}
