/*
 * Holds an Ed25519 private key paired with its verification key, and both the parameters and the
 * public key are served from that verification key. Instances come from createFromKey, which
 * rejects key material that is not 32 bytes long and keys whose public half does not match the
 * private bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class Ed25519Key extends SignaturePrivateKey {
   public final Ed25519VerifyKey params;
   public final SecretKeyBytes keyData;

   public Ed25519Key(Ed25519VerifyKey params, SecretKeyBytes keyData) {
      this.params = params;
      this.keyData = keyData;
   }

   public static Ed25519Key createFromKey(Ed25519VerifyKey publicKey, SecretKeyBytes secretBytes) throws GeneralSecurityException {
      KeyBytes keyBytes = (KeyBytes)secretBytes.bytes;
      // A 31-byte or 33-byte key throws GeneralSecurityException here, before any curve arithmetic
      // runs.
      if (keyBytes.data.length != 32) {
         int length = keyBytes.data.length;
         StringBuilder builder = new StringBuilder(String.valueOf(length).length() + 65);
         throw new GeneralSecurityException(Hashing.concat(length, "Ed25519 key must be constructed with key of length 32 bytes, not ", builder));
      } else if (Arrays.equals(publicKey.keyBytes.toByteArray(), AccountAuthUtils.scalarMultWithBase(AccountAuthUtils.hashedScalar(keyBytes.toByteArray())))) {
         // The public key must be the one derived from the private key bytes.
         return new Ed25519Key(publicKey, secretBytes);
      } else {
         // On a mismatch Logger2.fail is called and null is returned, so callers of createFromKey
         // must handle a null result.
         Logger2.fail("Ed25519 keys mismatch");
         return null;
      }
   }

   @Override
   public KeyParameters getParameters() {
      return this.params.parameters;
   }

   @Override
   public SignaturePublicKey getPublicKey() {
      return this.params;
   }
}
