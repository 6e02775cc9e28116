package com.quavodex.ses.scspt.push

import com.quavodex.ses.scspt.ui.util.IScspPreference
import javax.inject.Inject

/**
 * class to enable storing of data in shared preferences
 *
 * @param preference shared preference which is used to store data
 * @constructor initializes the object by taking a shared preference as parameter
 */
class FirebaseConfig @Inject constructor(
    val preference: IScspPreference
) {
    companion object {
        private const val KEY_FIREBASE_TOKEN = "firebase token"
        private const val FIREBASE_TOKEN = ""

        /**
         * Defaults to false when never stored.
         */
        private const val KEY_UPDATE_TOKEN = "ShouldUpdateToken"
        private const val UPDATE_TOKEN = false

        private const val KEY_SHARED_SECRET = "shared secret"
        private const val SHARED_SECRET = ""
    }

    /**
     * a firebase token can be stored here
     */
    var firebaseToken = preference.getStringWithDefault(KEY_FIREBASE_TOKEN, FIREBASE_TOKEN)
        set(value) {
            // The field is updated before persisting, so reads in this process see the value even
            // before the preference write completes.
            field = value
            preference.putString(KEY_FIREBASE_TOKEN, value)
        }

    /**
     * a boolean can be stored here to show if the token should be updated
     */
    var shouldUpdate = preference.getBoolean(KEY_UPDATE_TOKEN, UPDATE_TOKEN)
        set(value) {
            // Same pattern as firebaseToken: cache in memory, then persist.
            field = value
            preference.putBoolean(KEY_UPDATE_TOKEN, value)
        }

    /**
     * the shared secret can be stored here
     */
    var sharedSecret = preference.getStringWithDefault(KEY_SHARED_SECRET, SHARED_SECRET)
        set(value) {
            // Holds the Base64 text of the AES key produced when a new token arrives.
            field = value
            preference.putString(KEY_SHARED_SECRET, value)
        }
}
