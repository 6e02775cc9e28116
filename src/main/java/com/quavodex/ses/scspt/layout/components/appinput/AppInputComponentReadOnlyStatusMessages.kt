/*
 * Builds the read-only status-message slot; unlike the editable field, it does not skip an empty
 * message list.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.domain.model.AppInputUIModel

internal fun AppInputComponentReadOnlyStatusMessages(
    model: AppInputUIModel,
): @Composable () -> Unit = {
    AppInputCommons.AppInputComponentStatusMessages(model.statusMessages)
}
