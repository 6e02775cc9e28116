/*
 * Composable function object that renders the shared primary label from the model's label text and
 * its mandatory flag, both read at each composition.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.domain.model.AppInputUIModel

internal class PrimaryLabelContent(
    private val model: AppInputUIModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppInputCommons.AppInputComponentPrimaryLabel(
            labelText = model.primaryLabel,
            isMandatory = model.isMandatory
        )
    }
}
