/*
 * Copies a LocaleListCompat into an EditorInfo's hint locales, using null for the empty list.
 */
package app.input.compat

import android.os.LocaleList
import android.view.inputmethod.EditorInfo
import intl.LocaleListCompat

object LocaleHintHelper {
    fun setHintLocales(info: EditorInfo, locales: LocaleListCompat) {
        // The EMPTY list becomes null instead of an empty LocaleList.
        if (locales == LocaleListCompat.EMPTY) {
            info.hintLocales = null
        } else {
            val localeArray = locales
                .map { it.locale }
                .toTypedArray()
            info.hintLocales = LocaleList(*localeArray)
        }
    }
}
