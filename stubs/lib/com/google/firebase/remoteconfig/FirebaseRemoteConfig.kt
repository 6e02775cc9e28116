// Stand-in for Firebase Remote Config (not served by the registry; its values come from Google's servers,
// which these machines can't reach): nothing is fetched, so every key keeps its default.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    /** Completes with false: no newly fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /**
     * Ignores the key and always gives false, where the real class returns the fetched or default
     * value.
     */
    fun getBoolean(key: String): Boolean = false

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
