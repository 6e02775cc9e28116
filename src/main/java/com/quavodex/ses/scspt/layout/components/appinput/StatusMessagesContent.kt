/*
 * Composable function object that passes the model's status messages unchanged to the shared
 * status-messages component for rendering.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.domain.model.AppInputUIModel

internal class StatusMessagesContent(
    private val model: AppInputUIModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppInputCommons.AppInputComponentStatusMessages(
            model.statusMessages
        )
    }
}
