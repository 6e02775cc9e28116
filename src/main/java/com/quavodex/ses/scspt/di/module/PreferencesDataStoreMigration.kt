package com.quavodex.ses.scspt.di.module

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Handler used by the preferences data store; it ignores its argument.
 */
object PreferencesDataStoreMigration : (CorruptionException) -> Preferences {
    /**
     * The argument is never read; the result depends only on the call shown.
     */
    override fun invoke(value: CorruptionException): Preferences = emptyPreferences()
}
