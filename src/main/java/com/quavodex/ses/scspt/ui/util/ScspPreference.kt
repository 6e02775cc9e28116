package com.quavodex.ses.scspt.ui.util

import aeadconfig.AeadConfigs
import aeadconfig.DeterministicAeadWrapper
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cryptofile.EncryptedFileHandle
import cryptoprefs.EncryptedPreferences
import cryptoprefs.FileLocks
import cryptoprefs.MasterKeyParams
import flags.Flags
import keymanagers.KeyManagerWrapper
import keymanagers.TinkInit
import keyset.KeysetBuilder
import primitives.Aead
import primitives.DeterministicAead
import primitives.KeyTemplates
import primitives.Registry
import primitives.StreamingAead
import streaming.StreamInit
import java.io.File
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import javax.crypto.KeyGenerator
import kotlin.reflect.KClass
import timber.log.Timber

class ScspPreference(
    val context: Context, val gson: Gson
) : IScspPreference {

    fun createEncryptedSharedPreferences(): EncryptedPreferences {
        // Reading the field makes sure the config class is initialized
        AeadConfigs.initMarker
        Registry.registerPrimitiveWrapper(DeterministicAeadWrapper.instance)
        if (!Flags.restrictedMode.get()) {
            Registry.registerKeyManager(KeyManagerWrapper(9), true)
        }
        TinkInit.register()
        val applicationContext = context.applicationContext

        val keyBuilder =
            KeysetBuilder().apply {
                // Deterministic AES-SIV makes the same preference name always encrypt to the same
                // ciphertext, so entries can be looked up by name.
                keyTemplate = KeyTemplates.get("AES256_SIV")
                withSharedPref(
                    applicationContext,
                    "__androidx_security_crypto_encrypted_prefs_key_keyset__",
                    PREFS_FILENAME,
                )
                withMasterKeyUri("android-keystore://$masterKeyAlias")
            }
        val keyManager = keyBuilder.build()
        // Reading the handle is serialized on the manager that owns the keyset.
        val keyHandle = synchronized(keyManager) { keyManager.handle.getKeysetHandle() }

        val valueBuilder =
            KeysetBuilder().apply {
                // Values use randomized AES-GCM, since they are never looked up by their
                // ciphertext.
                keyTemplate = KeyTemplates.get("AES256_GCM")
                withSharedPref(
                    applicationContext,
                    "__androidx_security_crypto_encrypted_prefs_value_keyset__",
                    PREFS_FILENAME,
                )
                withMasterKeyUri("android-keystore://$masterKeyAlias")
            }
        val valueManager = valueBuilder.build()
        val valueHandle = synchronized(valueManager) { valueManager.handle.getKeysetHandle() }

        val keyAead: DeterministicAead = keyHandle.getPrimitive(DeterministicAead::class.java)
        val valueAead: Aead = valueHandle.getPrimitive(Aead::class.java)
        return EncryptedPreferences(
            applicationContext.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE),
            valueAead,
            keyAead
        )
    }

    /** Creates the encrypted shared preferences and falls back to resetting them, if they can't be
    properly decrypted, before creating them again
     */
    private fun createEncryptedPrefsWithReset(): EncryptedPreferences {
        // If the retry at the end also fails, the exception escapes and the lazy encryptedPrefs is
        // initialized again on its next access.
        return try {
            createEncryptedSharedPreferences()
        } catch (t: Exception) {
            Timber.e(t)

            try {
                // Attempt to reset encrypted shared preferences since it can't be decrypted.
                val sharedPrefsFile = File("${context.filesDir.parent}/shared_prefs/$PREFS_FILENAME.xml")
                val editor = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE).edit()
                editor.clear().apply()
                if (sharedPrefsFile.exists()) {
                    val result = sharedPrefsFile.delete()
                    Timber.d("EncryptedSharedPref: Shared pref file deleted=$result; path=${sharedPrefsFile.absolutePath}")
                } else {
                    Timber.d("EncryptedSharedPref: Shared pref file non-existent; path=${sharedPrefsFile.absolutePath}")
                }
                val ks = KeyStore.getInstance(KEYSTORE_PROVIDER).apply {
                    load(null)
                }
                // Removes the master key as well, so the next attempt starts from freshly
                // generated keysets.
                ks.deleteEntry("_androidx_security_master_key_")
            } catch (goneWrong: Exception) {
                Timber.d("EncryptedSharedPref:  Error occurred while trying to reset shared pref=$goneWrong")
            }
            createEncryptedSharedPreferences()
        }
    }

    override fun putObject(value: Any?, key: String) {
        // A null value removes the key instead of storing the JSON "null".
        value ?: return remove(key)

        val json = gson.toJson(value)
        encryptedPrefs.edit {
            putString(key, json)
            commit()
        }
    }

    override fun getObjectList(type: KClass<*>): List<Any>? {
        return try {
            // Always reads the fixed key "available clients", whatever type is passed; a missing
            // or blank value yields an empty list.
            getString("available clients").takeIf { it.isNotBlank() }
                ?.let {
                    // A List<T> token keeps the element type; with only List::class Gson would
                    // produce maps instead of instances of type.
                    val typeToken = TypeToken.getParameterized(List::class.java, type.java).type
                    gson.fromJson<MutableList<out Any>>(it, typeToken)
                }.orEmpty()
        } catch (e: Exception) {
            Timber.e(e, "failed to decrypt preference")
            emptyList()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getObject(key: String, type: KClass<*>): Any? {
        return try {
            // A missing or blank value returns null.
            getString(key).takeIf{it.isNotBlank()}
                ?.let { gson.fromJson(it, type.java) }
        } catch (e: Exception) {
            Timber.e(e, "failed to decrypt preference")
            // Unlike getObjectList, failures are logged and then propagated.
            throw e
        }
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return encryptedPrefs.getBoolean(key, default)
    }

    override fun remove(key: String) {
        encryptedPrefs.edit {
            remove(key)
            apply()
        }
    }

    override fun putBoolean(key: String, value: Boolean) {
        encryptedPrefs.edit {
            putBoolean(key, value)
            apply()
        }
    }

    private val pref: SharedPreferences by lazy {
        // Same name as the app's default SharedPreferences, so both see the same data.
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
    }

    override val nonEncryptedPreferences: SharedPreferences
        get() = pref

    val encryptedPrefs: SharedPreferences by lazy {
        createEncryptedPrefsWithReset()
    }

    override fun getStringWithDefault(key: String, defaultValue: String): String {
        // Covers a null stored value, which getString can return despite the default.
        return encryptedPrefs.getString(key, defaultValue) ?: defaultValue
    }

    override fun getString(key: String): String {
        return encryptedPrefs.getString(key, "") ?: ""
    }

    // Validates the master key spec and generates the key in the Android keystore if it is missing
    private val masterKeyAlias: String = run {
        val spec = MasterKeyParams.spec
        if (spec.keySize != 256) {
            throw IllegalArgumentException("invalid key size, want 256 bits got ${spec.keySize} bits")
        }
        if (!spec.blockModes.contentEquals(arrayOf("GCM"))) {
            throw IllegalArgumentException("invalid block mode, want GCM got ${spec.blockModes.contentToString()}")
        }
        // 3 is PURPOSE_ENCRYPT (1) | PURPOSE_DECRYPT (2); any other combination is rejected.
        if (spec.purposes != 3) {
            throw IllegalArgumentException(
                "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${spec.purposes}"
            )
        }
        if (!spec.encryptionPaddings.contentEquals(arrayOf("NoPadding"))) {
            throw IllegalArgumentException(
                "invalid padding mode, want NoPadding got ${spec.encryptionPaddings.contentToString()}"
            )
        }
        // A validity below 1 second means authentication per operation, which this key setup
        // cannot serve.
        if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException(
                "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)"
            )
        }
        // Held so that concurrent callers cannot both see the alias missing and generate two keys.
        synchronized(MasterKeyParams.lock) {
            val keystoreAlias = spec.keystoreAlias
            val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
            keyStore.load(null)
            // An existing key is reused; a new one is generated only when the alias is absent.
            if (!keyStore.containsAlias(keystoreAlias)) {
                try {
                    val keyGenerator = KeyGenerator.getInstance("AES", KEYSTORE_PROVIDER)
                    keyGenerator.init(spec)
                    keyGenerator.generateKey()
                } catch (e: ProviderException) {
                    // Rethrown as a checked GeneralSecurityException so callers handle one
                    // exception type for keystore failures.
                    throw GeneralSecurityException(e.message, e)
                }
            }
        }
        spec.keystoreAlias
    }

    private val file by lazy {
        File(context.filesDir, ENCRYPTED_FILE_NAME)
    }

    private val encryptedFile by lazy {
        // Resolves the target file before the keyset is set up
        file
        val applicationContext = context.applicationContext
        StreamInit.initialize()
        val builder =
            KeysetBuilder().apply {
                keyTemplate = KeyTemplates.get("AES256_GCM_HKDF_4KB")
                withSharedPref(
                    applicationContext,
                    "__androidx_security_crypto_encrypted_file_keyset__",
                    "__androidx_security_crypto_encrypted_file_pref__",
                )
                withMasterKeyUri("android-keystore://$masterKeyAlias")
            }
        // Building the file keyset is serialized on FileLocks.lock.
        val keysetManager = synchronized(FileLocks.lock) { builder.build() }
        val keysetHandle = synchronized(keysetManager) { keysetManager.handle.getKeysetHandle() }
        val streamingAead: StreamingAead = keysetHandle.getPrimitive(StreamingAead::class.java)

        EncryptedFileHandle()
    }

    override fun putString(key: String, value: String) {
        encryptedPrefs.edit {
            putString(key, value)
            apply()
        }
    }
}

private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
private const val ENCRYPTED_FILE_NAME = "com.quavodex.ses.scpst.prefs.file"
private const val PREFS_FILENAME = "com.quavodex.ses.scpst.prefs"
