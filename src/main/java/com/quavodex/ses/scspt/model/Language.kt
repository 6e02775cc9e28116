package com.quavodex.ses.scspt.model

import android.content.Context
import android.content.res.Configuration
import androidx.core.os.LocaleListCompat

/**
 * Locale operations; handleLocale and getLocale are suspend functions, so they must be called from
 * a coroutine, while the others can be called directly. Both context and localeTag in
 * updateLocale, and localeTag in saveLocale, accept null, so implementations must handle the null
 * case.
 */
interface Language {

    /**
     * Applies the given locale to the context.
     *
     * @param context The context the locale change is applied to.
     * @param localeTag The locale tag to apply (e.g., "fr", "en").
     */
    fun updateLocale(context: Context, localeTag: String)

    /**
     * Handles the current user locale.
     *
     * @param configuration An optional configuration, e.g. from a configuration change.
     */
    suspend fun handleLocale(configuration: Configuration? = null)

    /**
     * Retrieves the current locale.
     *
     * @return A string representing the current locale (e.g., "en", "fr").
     */
    suspend fun getLocale(): String?

    /**
     * Constructs and returns the "Accept-Language" string based on the provided locale list.
     *
     * @param localeListCompat A `LocaleListCompat` containing the list of preferred locales.
     * @return A string representing the "Accept-Language" header.
     */
    fun getAcceptLanguages(localeListCompat: LocaleListCompat?) : String

    /**
     * Saves the specified locale as the preferred language.
     *
     * @param localeTag The locale string (e.g., "en", "fr") to be saved.
     */
    fun saveLocale(localeTag: String)
}
