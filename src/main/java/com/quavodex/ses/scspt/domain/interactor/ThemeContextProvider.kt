/*
 * Supplies an optional themed context, readable as a property or by invoking the provider.
 */
package com.quavodex.ses.scspt.domain.interactor

import android.view.ContextThemeWrapper

interface ThemeContextProvider {
    val themedContext: ContextThemeWrapper?

    operator fun invoke(): ContextThemeWrapper? = themedContext
}
