package com.quavodex.ses.scspt.di.module

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * Produces the file backing the preferences data store.
 */
class PreferencesDataStoreFactory(private val appContext: Context) : () -> File {
    /**
     * Builds the name "preferences.preferences_pb"; changing it points the store at a fresh, empty
     * file.
     */
    override fun invoke(): File =
        appContext.preferencesDataStoreFile("preferences")
}
