package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec

/**
 * The device's sign-in keys in the Android keystore: an EC P-256 key per account and device,
 * whose private half never leaves the keystore and signs the server's device-login and step-up
 * challenges.
 */
class AndroidAccountSecurity {
    fun createKey(accountId: String, deviceId: String): DeviceKeyMaterial {
        val alias = "myway-device-$accountId-$deviceId"
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEYSTORE)
        generator.initialize(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .build()
        )
        val publicKey = generator.generateKeyPair().public as ECPublicKey
        return DeviceKeyMaterial(alias, uncompressed(publicKey))
    }

    fun deleteKey(alias: String) {
        keyStore().deleteEntry(alias)
    }

    fun deleteDeviceLoginKey(alias: String) = deleteKey(alias)

    fun signWithDeviceKey(alias: String, payload: ByteArray): ByteArray {
        val key = keyStore().getKey(alias, null) as? PrivateKey ?: throw DeviceKeyMissingException("no device key under $alias")
        val signature = Signature.getInstance("SHA256withECDSA")
        signature.initSign(key)
        signature.update(payload)
        return signature.sign()
    }

    private fun keyStore(): KeyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }

    // 0x04, then X and Y as 32 bytes each: the form the API takes public keys in.
    private fun uncompressed(key: ECPublicKey): ByteArray {
        fun fixed(value: java.math.BigInteger): ByteArray {
            val bytes = value.toByteArray()
            return when {
                bytes.size == 32 -> bytes
                bytes.size > 32 -> bytes.copyOfRange(bytes.size - 32, bytes.size)
                else -> ByteArray(32 - bytes.size) + bytes
            }
        }
        return byteArrayOf(4) + fixed(key.w.affineX) + fixed(key.w.affineY)
    }

    private companion object {
        const val KEYSTORE = "AndroidKeyStore"
    }
}
