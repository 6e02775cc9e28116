/*
 * Uppercases only the first character, so "add" becomes "Add"; an empty string is returned
 * unchanged.
 */
package com.quavodex.ses.scspt.layout.utils

internal object CapitalizeFirstChar : (String) -> CharSequence {
    override fun invoke(s: String): CharSequence =
        if (s.isNotEmpty()) s[0].uppercaseChar() + s.substring(1) else s
}
