/*
 * Reacts to a locale broadcast that carries no extras. In a coroutine, it clears the stored locale
 * and accept-language keys, flags the change and recomputes the languages. It then makes the app
 * follow the system locale again. Broadcasts with any extras do nothing.
 */
package com.quavodex.ses.scspt.ui.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.quavodex.ses.scspt.model.LanguageManager
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Receiver for localeConfig changes
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class LocaleConfigReceiver : Hilt_LocaleConfigReceiver() {

    @Inject
    lateinit var dataStore: DataStore<Preferences>

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var languageManager: LanguageManager

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // The return only leaves the let lambda. Because it yields non-null Unit, run is skipped.
        // So run executes only when the intent or its extras are null.
        intent?.extras?.let {
            return@let
        } ?: run {
            // The edit finishes before handleLocale runs, so the recomputation sees the cleared
            // keys. launch returns at once, so the locale reset below may happen first.
            coroutineScope.launch {
                dataStore.edit {
                    it.remove(LanguageManager.LOCALE_LANGUAGE_KEY)
                    it.remove(LanguageManager.ACCEPT_LANGUAGE_KEY)
                    // The flag is stored as the string "true".
                    it[LanguageManager.CHANGED] = true.toString()
                }
                // The accept-languages are computed and stored again, so RemoteApi reopens the socket
                // with the new Accept-Language.
                languageManager.handleLocale()
            }
            // The app follows the system locale again.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        }
    }
}
