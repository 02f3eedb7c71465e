/*
 * Registers a java.security Provider named AndroidKeyStore whose KeyStore and EC KeyPairGenerator
 * both use one static map from alias to key pair. Generating a key pair requires a
 * KeyGenParameterSpec first: its parameter spec goes to the JDK's own EC generator, and the pair
 * is stored under the spec's alias. The Store side reads, lists and deletes from that map, returns
 * no certificates, and refuses to import entries. install adds the provider only once per JVM, and
 * the map is never cleared between tests.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * Robolectric has no Android keystore: this provider, registered under its name, keeps the
 * keys the app generates there in memory (EC keys made by the JDK), by alias.
 */
class TestKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory Android keystore for tests") {
    init {
        // The JCA loads these classes by name when the app asks for this provider's KeyStore or
        // its EC generator.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyPairGenerator.EC", Generator::class.java.name)
    }

    class Generator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        /**
         * Setting up by key size alone throws, so callers must pass a KeyGenParameterSpec.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any other spec type fails this cast with a ClassCastException.
            spec = params as KeyGenParameterSpec
        }

        override fun generateKeyPair(): KeyPair {
            // Throws if initialize was never called with a spec.
            val spec = requireNotNull(spec)
            val generator = KeyPairGenerator.getInstance("EC")
            generator.initialize(spec.algorithmParameterSpec)
            // A later generation under the same alias replaces the earlier pair.
            return generator.generateKeyPair().also { keys[spec.keystoreAlias] = it }
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * Only the private half is returned, and unknown aliases give null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * The keys are copied into a list, so the enumeration does not change if the map changes
         * later.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = alias in keys
        override fun engineSize(): Int = keys.size
        /**
         * Every stored alias counts as a key entry, because the store never holds certificate
         * entries.
         */
        override fun engineIsKeyEntry(alias: String): Boolean = alias in keys
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is persisted, and loading with a null stream is accepted.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    companion object {
        val keys = HashMap<String, KeyPair>()

        fun install() {
            // Checking by name first means repeated calls from each test's setup add the provider
            // only once.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore())
        }
    }
}
