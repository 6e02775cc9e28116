/*
 * Stores app settings in an encrypted SharedPreferences file, with a separate unencrypted
 * preferences file exposed alongside it. Strings and booleans are stored directly, and objects are
 * stored as Gson JSON strings. The encrypted store is created lazily on first use. If it cannot be
 * opened, its file and master key are wiped and it is created again.
 */
package com.quavodex.ses.scspt.ui.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.security.KeyStore
import kotlin.reflect.KClass
import timber.log.Timber

class ScspPreference(
    val context: Context, val gson: Gson
) : IScspPreference {

    fun createEncryptedSharedPreferences(): SharedPreferences {
        // Names are encrypted with deterministic AES-SIV, so the same preference name always
        // encrypts to the same ciphertext and entries can be looked up by name; values use
        // randomized AES-GCM, since they are never looked up by their ciphertext.
        return EncryptedSharedPreferences.create(
            PREFS_FILENAME,
            masterKeyAlias,
            context.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    /** Creates the encrypted shared preferences and falls back to resetting them, if they can't be
    properly decrypted, before creating them again
     */
    private fun createEncryptedPrefsWithReset(): SharedPreferences {
        // The first attempt fails when the stored data or key can no longer be decrypted.
        return try {
            createEncryptedSharedPreferences()
        } catch (t: Exception) {
            Timber.e(t)

            try {
                // Attempt to reset encrypted shared preferences since it can't be decrypted.
                val sharedPrefsFile = File("${context.filesDir.parent}/shared_prefs/$PREFS_FILENAME.xml")
                // Clearing through the framework also empties its cached in-memory instance for
                // this name, not only the file on disk.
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
                // Deletes the keystore entry with the androidx master-key alias, so the old key is
                // not used for the recreated store.
                ks.deleteEntry("_androidx_security_master_key_")
            } catch (goneWrong: Exception) {
                Timber.d("EncryptedSharedPref:  Error occurred while trying to reset shared pref=$goneWrong")
            }
            // This retry is outside the inner try, so a second failure propagates; because the
            // lazy initializer then throws, the next access to encryptedPrefs tries again.
            createEncryptedSharedPreferences()
        }
    }

    override fun putObject(value: Any?, key: String) {
        // A null value removes the key instead of storing JSON "null".
        value ?: return remove(key)

        val json = gson.toJson(value)
        encryptedPrefs.edit {
            putString(key, json)
            // commit() writes synchronously before returning, unlike the apply() used by the other
            // setters.
            commit()
        }
    }

    /**
     * The key is fixed to "available clients" whatever type is passed; a missing or blank value
     * gives an empty list.
     */
    override fun getObjectList(type: KClass<*>): List<Any> {
        return try {
            getString("available clients").takeIf { it.isNotBlank() }
                ?.let {
                    // Builds List<T> for the element class, e.g. type = Foo::class gives
                    // List<Foo>, so Gson creates Foo elements rather than maps.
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
        // A missing or blank entry returns null; parse or decrypt errors are logged and rethrown,
        // unlike in getObjectList.
        return try {
            getString(key).takeIf{it.isNotBlank()}
                ?.let { gson.fromJson(it, type.java) }
        } catch (e: Exception) {
            Timber.e(e, "failed to decrypt preference")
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
        // The file name matches the one the framework uses for default shared preferences.
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
    }

    override val nonEncryptedPreferences: SharedPreferences
        get() = pref

    val encryptedPrefs: SharedPreferences by lazy {
        createEncryptedPrefsWithReset()
    }

    override fun getStringWithDefault(key: String, defaultValue: String): String {
        // The elvis covers the nullable platform return type.
        return encryptedPrefs.getString(key, defaultValue) ?: defaultValue
    }

    override fun getString(key: String): String {
        // A missing key and a stored empty string both return "".
        return encryptedPrefs.getString(key, "") ?: ""
    }

    // Validates the master key spec (256-bit AES-GCM for encryption and decryption, no padding)
    // and generates the key in the Android keystore if it is missing; an existing key is reused.
    private val masterKeyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    private val file by lazy {
        File(context.filesDir, ENCRYPTED_FILE_NAME)
    }

    private val encryptedFile by lazy {
        // The file is encrypted in streaming 4 KB segments with keys derived through HKDF.
        EncryptedFile.Builder(
            file,
            context.applicationContext,
            masterKeyAlias,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB,
        ).build()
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
/**
 * This name is used both for the encrypted store and for the XML file deleted during reset.
 */
private const val PREFS_FILENAME = "com.quavodex.ses.scpst.prefs"
