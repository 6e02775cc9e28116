/*
 * Renders a label as a Compose Text whose text, color, line limit, overflow and style all come
 * from the state of an AppLabelViewModel. The view model is looked up by the label's uuid through
 * the factory in LocalViewModelProviderFactory, so the same uuid in the same store returns the
 * same instance. The modifier adds a test id and vertical margins, and adds heading semantics only
 * for one table-band placement.
 */
package com.quavodex.ses.scspt.layout.components.label

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.textStyleFor
import com.quavodex.ses.scspt.layout.utils.accessibilityHeading
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

class AppLabelComponent {

    @Composable
    fun CreateAppLabel(
        modifier: Modifier = Modifier,
        uuid: String,
        viewModel: AppLabelViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
    ) {
        // Collecting as state makes the label recompose each time the view model emits a new
        // LabelModel.
        val currentState = viewModel.state.collectAsState()

        // Labels of a table-type panel inside a table features band are exposed as accessibility headings
        val isTableBandLabel = if (buildHasAccessibility) {
            // The && chain short-circuits, so the cast to AppPanel runs only after the is-check
            // has passed.
            viewModel.dto.parent is AppPanel && (viewModel.dto.parent as AppPanel).mold == AppPanel.Mold.TABLE_TYPE1 && (viewModel.dto.parent?.parent) is AppTableFeaturesBand
        } else {
            false
        }

        // The test id goes on the outermost modifier, and the heading semantics are appended after
        // the padding only when isTableBandLabel is true.
        val finalModifier = modifier
            .testId(currentState.value.testId)
            .padding(
                top = dimensionResource(R.dimen.label_vertical_margin),
                bottom = dimensionResource(R.dimen.label_vertical_margin)
            ).let {
            if (isTableBandLabel) {
                it.accessibilityHeading()
            } else {
                it
            }
        }

        // ellipseSize from the model is passed straight through as the Text overflow mode.
        Text(
            modifier = finalModifier,
            text = currentState.value.text,
            color = colorResource(currentState.value.textColor),
            maxLines = currentState.value.maxLines,
            overflow = currentState.value.ellipseSize,
            style = currentState.value.textStyle.textStyleFor()
        )
    }
}
