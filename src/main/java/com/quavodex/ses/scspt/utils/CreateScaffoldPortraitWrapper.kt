/*
 * Wraps a portrait composable so calling the object runs it unchanged.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.runtime.Composable

class CreateScaffoldPortraitWrapper(private val portrait: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        portrait()
    }
}
