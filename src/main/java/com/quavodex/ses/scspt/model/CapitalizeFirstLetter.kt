/*
 * Uppercases a string's first character with the root locale, so "abc" becomes "Abc"; an empty
 * string comes back unchanged.
 */
package com.quavodex.ses.scspt.model

import java.util.Locale

private object CapitalizeFirstLetter : (String) -> CharSequence {
    override fun invoke(s: String): CharSequence {
        return if (s.isNotEmpty()) {
            s[0].toString().uppercase(Locale.ROOT) + s.substring(1)
        } else {
            s
        }
    }
}
