package com.quavodex.ses.scspt.testhost

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.lang.reflect.Method
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.TestLifecycle
import org.robolectric.shadows.ShadowApplication

/**
 * Test host: the "AndroidKeyStore" provider that Android installs in every app process and
 * Robolectric lacks. An in-memory KeyStore of secret keys and an AES KeyGenerator that takes a
 * KeyGenParameterSpec and stores a real AES key under its keystore alias, so MasterKeys and
 * EncryptedSharedPreferences (Tink's AndroidKeystoreKmsClient) work. The spec is read by
 * reflection, as the provider outlives the Robolectric sandbox class loaders.
 */
object FakeAndroidKeyStore {
    /**
     * The JVM-wide store behind every Store instance, kept across tests and never written to disk.
     * Threads may read and write it concurrently.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    /**
     * Security providers are JVM-wide while a runner is made for each test class, so installing
     * happens only once and concurrent runners cannot both add the provider.
     */
    @Synchronized
    fun install() {
        if (Security.getProvider("AndroidKeyStore") != null) return
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "test host keystore") {
            init {
                // The class name is empty because newInstance is overridden, so no class is ever
                // loaded by name.
                putService(Service(this, "KeyStore", "AndroidKeyStore", "", null, null) { Store() })
                putService(Service(this, "KeyGenerator", "AES", "", null, null) { AesGenerator() })
            }
        })
    }

    private class Service(p: Provider, type: String, alg: String, cls: String, aliases: List<String>?,
                          attrs: Map<String, String>?, val make: () -> Any) :
        Provider.Service(p, type, alg, cls, aliases, attrs) {
        /**
         * Any constructor parameter is ignored.
         */
        override fun newInstance(constructorParameter: Any?): Any = make()
    }

    private class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        /**
         * Stays 256 unless an init sets it.
         */
        private var size = 256

        /**
         * Without a spec, alias stays null and the generated key is returned but not stored.
         */
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Read by reflection, since the spec's class comes from a sandbox class loader and
            // cannot be cast here.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            size = params.javaClass.getMethod("getKeySize").invoke(params) as Int
        }

        override fun engineGenerateKey(): SecretKey {
            // A real AES key from the JVM's own provider. A size that is not positive, as a spec
            // that sets none gives, falls back to 256.
            val key = KeyGenerator.getInstance("AES").apply { init(if (size > 0) size else 256) }.generateKey()
            // Stored under the alias, so a later getKey(alias) returns this same key.
            alias?.let { keys[it] = key }
            return key
        }
    }

    private class Store : KeyStoreSpi() {
        /**
         * Passwords are ignored throughout.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The date returned is the time of the query, not the time the key was stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            keys[alias] = key as SecretKey
        }
        /**
         * Only Key objects are stored; raw-byte entries are refused.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * A snapshot, so later changes do not disturb a running enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is saved or loaded; loading leaves the in-memory keys as they are.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }
}

/**
 * RobolectricTestRunner that installs the test host's keystore before the application is made, and
 * starts the default FirebaseApp before each test, as FirebaseInitProvider does on a device (Robolectric
 * runs no content provider), in the app's default process. This build has no google-services.json: the app is
 * of a stand-in project, with data collection off.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        // Runs in the runner's constructor, before any application of this test class is made.
        FakeAndroidKeyStore.install()
    }

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = HostLifecycle::class.java

    class HostLifecycle : DefaultTestLifecycle() {
        override fun beforeTest(method: Method) {
            super.beforeTest(method)
            val app = RuntimeEnvironment.getApplication()
            // A device runs the app in its default process, named after its package (WorkManager schedules only there).
            ShadowApplication.setProcessName(app.packageName)
            app.applicationInfo.processName = app.packageName
            // Initializing the default FirebaseApp a second time throws, so it happens only when
            // none exists.
            if (FirebaseApp.getApps(app).isEmpty()) {
                val options = FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("stand-in")
                    .setApiKey("AIza" + "0".repeat(35)).build()
                FirebaseApp.initializeApp(app, options).setDataCollectionDefaultEnabled(false)
            }
        }
    }
}
