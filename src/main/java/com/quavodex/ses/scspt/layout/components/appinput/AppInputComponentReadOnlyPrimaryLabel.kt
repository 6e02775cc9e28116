/*
 * Builds the read-only label slot by passing only the text, while the editable field also passes
 * the error flag.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.domain.model.AppInputUIModel

internal fun AppInputComponentReadOnlyPrimaryLabel(
    model: AppInputUIModel,
): @Composable () -> Unit = {
    AppInputCommons.AppInputComponentPrimaryLabel(model.primaryLabel)
}
