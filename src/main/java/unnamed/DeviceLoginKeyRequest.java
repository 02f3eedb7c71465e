/*
 * Data holder for a single keyId string. Equality, hashing and text form all depend on keyId
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceLoginKeyRequest {
   public static final SerializerAccessor Companion = new SerializerAccessor();
   public final String keyId;

   /**
    * Used when decoding: bit 0 of seenMask must be set, meaning keyId was present. Otherwise the
    * mask, the required mask 1 and the serializer's descriptor go to RecomposeScopeHelpers.C, and
    * the throw null line runs only if that call returns.
    */
   public DeviceLoginKeyRequest(int seenMask, String keyId) {
      if (1 == (seenMask & 1)) {
         this.keyId = keyId;
      } else {
         RecomposeScopeHelpers.C(seenMask, 1, DeviceLoginKeyRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceLoginKeyRequest)) {
         return false;
      } else {
         DeviceLoginKeyRequest request = (DeviceLoginKeyRequest)other;
         return !Intrinsics.areEqual(this.keyId, request.keyId) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return this.keyId.hashCode();
   }

   @Override
   public final String toString() {
      return DataClassHelpers.m("DeviceLoginKeyRequest(keyId=", this.keyId, ")");
   }

   /**
    * Builds the request directly, without the seen-field check.
    */
   public DeviceLoginKeyRequest(String keyId) {
      this.keyId = keyId;
   }
}
