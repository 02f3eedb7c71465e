package unnamed

/** A key made in the keystore: its alias and its public key (uncompressed EC point, 65 bytes). */
class DeviceKeyMaterial(val alias: String, val publicKey: ByteArray)
