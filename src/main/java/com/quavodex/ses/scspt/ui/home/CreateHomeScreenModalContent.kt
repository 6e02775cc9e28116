/*
 * Captures one container and, when invoked from a scaffold's content slot, renders it through
 * asComposable. fillMaxSize comes before padding, so the component takes the whole slot while its
 * content is inset by the padding values.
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
 * Wraps a container so it can be rendered as a scaffold's content, filling it inside the scaffold's
 * padding.
 */
class CreateHomeScreenModalContent(private val component: AppContainer) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        component.asComposable(Modifier.fillMaxSize(1f).padding(paddingValues))
    }
}
