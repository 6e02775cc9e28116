/*
 * Turns a plain click callback into a suspend call on a CoroutineScope receiver, running it
 * directly.
 */
package com.quavodex.ses.scspt.layout

import kotlinx.coroutines.CoroutineScope

internal class AsComposableOnClick(private val onclick : () -> Unit) {
    suspend operator fun CoroutineScope.invoke() {
        onclick.invoke()
    }
}
