/*
 * Provides a Boolean callback whose invocation ignores the passed value.
 */
package com.quavodex.ses.scspt.backend.offlineForm

internal object FavoriteChangedListener : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // nop
    }
}
