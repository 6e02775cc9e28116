/*
 * Clears the app's language choice when a broadcast arrives without extras. Hilt fills both
 * injected fields during the superclass onReceive. The stored keys are removed in a coroutine on
 * the injected scope, and the application locales are reset on the calling thread without waiting
 * for that edit.
 */
package com.quavodex.ses.scspt.ui.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.quavodex.ses.scspt.model.LanguageManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Receiver that, for intents without extras, removes the stored locale language and accept-language
 * values, marks the language as changed and resets the application locales.
 * */
@AndroidEntryPoint(BroadcastReceiver::class)
internal class LocaleReceiver : Hilt_LocaleReceiver() {

    @Inject
    lateinit var dataStore: DataStore<Preferences>

    @Inject
    lateinit var coroutineScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent?) {
        // This must come first, because the Hilt superclass injects dataStore and coroutineScope
        // here, before either is read.
        super.onReceive(context, intent)
        // A null intent also passes this check, since its extras read as null, so it resets just
        // like an intent with no extras.
        if (intent?.extras != null) return

        coroutineScope.launch {
            dataStore.edit { preferences ->
                preferences.remove(LanguageManager.LOCALE_LANGUAGE_KEY)
                preferences.remove(LanguageManager.ACCEPT_LANGUAGE_KEY)
                preferences[LanguageManager.CHANGED] = true.toString()
            }
        }
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }
}
