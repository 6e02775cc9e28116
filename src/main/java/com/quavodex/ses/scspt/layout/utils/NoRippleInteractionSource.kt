/*
 * Interaction source that discards every interaction, so observers such as ripple indications
 * never receive press events.
 */
package com.quavodex.ses.scspt.layout.utils

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal class NoRippleInteractionSource : MutableInteractionSource {
    override suspend fun emit(interaction: Interaction) {}

    /**
     * Reports success even though nothing is emitted, so callers do not treat the emit as failed.
     */
    override fun tryEmit(interaction: Interaction): Boolean = true

    override val interactions: Flow<Interaction> = emptyFlow()
}
