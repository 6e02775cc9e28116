/*
 * Composes a title label above a spinner in one column, centered horizontally and arranged from
 * the top. TitledSpinner takes the title text and the spinner model from TitledSpinnerModel. It
 * gives each child a test id and a read order, and passes the stop callback straight through to
 * Spinner.
 */
package com.quavodex.ses.scspt.ui.spinnerPicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.isTraversalGroup

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.utils.accessibilityElement2
import com.quavodex.ses.scspt.model.testId

import com.quavodex.ses.scspt.layout.utils.getDimensionInDp

import androidx.compose.runtime.Composable

@Composable
fun Title(
    modifier: Modifier = Modifier,
    title: String,
) {
    // The spacing comes from the spacing_24 dimension above and spacing_16 below, and the text
    // color comes from font_primary, which replaces the label style's own color.
    Text(
        title,
        modifier.padding(
            top = getDimensionInDp(R.dimen.spacing_24),
            bottom = getDimensionInDp(R.dimen.spacing_16),
        ),
        style = FontCategoryLabel().copy(color = colorResource(R.color.font_primary)),
    )
}

@Composable
fun TitledSpinner(
    modifier: Modifier = Modifier,
    model: TitledSpinnerModel,
    onStoppedAt: (String, Int) -> Unit,
) {
    // Title and spinner are read in order: title at 0, spinner at 1.
    Column(
        modifier = modifier.accessibilityElement2 { isTraversalGroup = true },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Title(
            Modifier.testId("spinnerTitle").accessibilityElement2(readOrder = 0),
            model.title,
        )
        Spinner(
            Modifier.testId("spinnerContent").accessibilityElement2(readOrder = 1),
            model.spinnerModel,
            onStoppedAt,
        )
    }
}
