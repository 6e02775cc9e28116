/*
 * Holds one container and exposes a composable invoke that takes PaddingValues, matching a
 * scaffold content slot. fillMaxSize(1f) claims the whole slot first, and the padding then insets
 * the rendered content.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Renders the container inside the given scaffold padding, sharing the same modifier construction as
 * its sibling.
 */
class CreateHomeScreenPopOverContent(private val component: AppContainer) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        component.asComposable(Modifier.fillMaxSize(1f).padding(paddingValues))
    }
}
