package com.quavodex.ses.scspt.ui.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.quavodex.ses.scspt.model.LanguageManager

import dagger.hilt.android.AndroidEntryPoint

import f.u_2

import javax.inject.Inject

import m3.l_2

import n7.a_2

import nb.j0

import p7.f_2

import y3.i_2

/**
 * Receiver that, for intents without extras, removes the stored locale language and accept-language
 * values, marks the language as changed and resets the application locales.
 * */
@AndroidEntryPoint(BroadcastReceiver::class)
internal class LocaleReceiver : Hilt_LocaleReceiver() {

    @Inject
    lateinit var dataStore: i_2

    @Inject
    lateinit var coroutineScope: j0

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // Intents carrying any extras are ignored; only an extras-free broadcast resets the
        // language.
        if (intent?.extras != null) return

        // The stored values are cleared asynchronously on the injected scope, so the locale reset
        // below can run before the writes finish.
        a_2.c1(this.coroutineScope, null, 0, {
            f_2.M(this@LocaleReceiver.dataStore) { preferences ->
                preferences.b()
                preferences.a.remove(LanguageManager.LOCALE_LANGUAGE_KEY)
                preferences.b()
                preferences.a.remove(LanguageManager.ACCEPT_LANGUAGE_KEY)
                // The changed flag is set in the same edit as the removals, so readers see both
                // together.
                preferences.c(LanguageManager.CHANGED, true)
            }
        }, 3)
        // Resets the application locales right away, without waiting for the data store update.
        u_2.m(l_2.b)
    }
}
