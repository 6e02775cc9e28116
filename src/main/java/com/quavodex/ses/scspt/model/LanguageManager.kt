/*
 * Keeps the app's chosen locale tag and an HTTP Accept-Language string for the system locales in a
 * Preferences DataStore, and applies a chosen tag as the per-app locale. getAcceptLanguages builds
 * the header string from a given locale list, or from the system locales when none is given.
 * handleLocale first clears any per-app locale override flagged by the CHANGED key, then stores a
 * fresh header string. The DataStore writes in saveLocale and handleLocale run in coroutines
 * launched on the injected scope, so they may finish after those methods return.
 */
package com.quavodex.ses.scspt.model

import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.quavodex.ses.scspt.log.LogTemplate
import com.quavodex.ses.scspt.log.newTemplate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Locale

class LanguageManager(
    private val dataStore: DataStore<Preferences>,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
) : Language {

    private val log: LogTemplate by newTemplate()
    private val _appLanguageFlow = MutableStateFlow("")
    val appLanguageFlow = _appLanguageFlow

    override fun getAcceptLanguages(localeList: LocaleListCompat?): String = buildString {
        // A null argument means the system locales are used: LocaleManager on API 33 and above,
        // falling back to an empty list if the service is missing, else the system Resources
        // configuration.
        val locales = localeList ?: when {
            Build.VERSION.SDK_INT >= 33 -> {
                val systemService = context.getSystemService(Context.LOCALE_SERVICE)
                systemService?.let {
                    LocaleListCompat.wrap((it as LocaleManager).systemLocales)
                } ?: LocaleListCompat.getEmptyLocaleList()
            }
            else -> ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        }
        val totalNumber: Int = locales.size()
        // The first locale never gets a q value, so it keeps the implicit weight of 1.
        if (totalNumber == 1) {
            append(locales[0]!!.toLanguageTag())
        } else {
            append(locales[0]!!.toLanguageTag() + ", ")
            val decreaseWeightUnitFor1 = 1f / totalNumber
            // Up to ten locales step down by 0.1 with one decimal: three locales give "a, b;q=0.9,
            // c;q=0.8". Beyond ten, the step is 1/total with two decimals, so each weight stays
            // above zero: for twelve locales, the second gets 1 - 1/12 = "0.92".
            val formatString = if (totalNumber > 10) "%.2f" else "%.1f"
            for (i in 1 until totalNumber) {
                // each further locale gets a lower q weight
                val weight = if (totalNumber > 10) 1.0f - i * decreaseWeightUnitFor1 else 1.0 - i * 0.1
                // Locale.US makes the decimal separator a dot whatever the default locale is.
                append(locales[i]!!.toLanguageTag()).append(";q=").append(String.format(Locale.US, formatString, weight))
                    .append(if (i == totalNumber - 1) "" else ", ")
            }
        }
    }

    override suspend fun getLocale(): String? = dataStore.data.first()[LOCALE_LANGUAGE_KEY]

    override suspend fun handleLocale(configuration: Configuration?) {
        // The override is cleared and the flag removed before the header is rebuilt, so the stored
        // header reflects the system locales and not the app override.
        if (dataStore.data.first().contains(CHANGED)) {
            // clear the application locales override and the locale changed value
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
            dataStore.edit { prefs ->
                prefs.remove(CHANGED)
            }
        }
        // The header is computed before launching, so the coroutine stores the locales seen at
        // call time.
        val locales = getAcceptLanguages(null)
        coroutineScope.launch {
            val acceptLanguage = dataStore.data.first()[ACCEPT_LANGUAGE_KEY] ?: ""
            // A write happens only when the stored value differs or is blank, avoiding an extra
            // DataStore update when nothing changed.
            if (acceptLanguage != locales || acceptLanguage.isBlank()) {
                dataStore.edit { prefs ->
                    prefs[ACCEPT_LANGUAGE_KEY] = locales
                }
            }
        }
    }

    override fun saveLocale(localeTag: String) {
        coroutineScope.launch {
            val currentLocale = getLocale()
            // Skips the write when the tag already matches the stored one.
            if (localeTag != currentLocale) {
                dataStore.edit { prefs ->
                    prefs[LOCALE_LANGUAGE_KEY] = localeTag
                }
            }
        }
    }

    override fun updateLocale(context: Context, localeTag: String) {
        // API 33 and above set the per-app locale through the platform LocaleManager; older
        // versions go through AppCompatDelegate.
        if (Build.VERSION.SDK_INT >= 33) {
            context.getSystemService(LocaleManager::class.java)!!
                .applicationLocales = LocaleList.forLanguageTags(localeTag)
        } else {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(localeTag))
        }
        val config = Configuration(context.resources.configuration)
        val localeList = LocaleListCompat.forLanguageTags(localeTag)
        config.setLocale(localeList[0])
        context.createConfigurationContext(context.resources.configuration)
    }

    companion object {
        val LOCALE_LANGUAGE_KEY = stringPreferencesKey("locale_language_key")
        val ACCEPT_LANGUAGE_KEY = stringPreferencesKey("accept_language_key")
        val CHANGED = stringPreferencesKey("locale_changed_key")
    }
}
