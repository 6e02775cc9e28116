/*
 * Draws small uppercase section headings. It also lets an AppLabelSupport show its label as one,
 * either fixed or following its label flow.
 */
package com.quavodex.ses.scspt.layout.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.model.labelFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabelSupport
import java.util.Locale

@Composable
fun SectionHeading(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text.uppercase(Locale.ROOT),
        modifier = modifier.padding(start = dimensionResource(id = R.dimen.spacing_section)),
        color = colorResource(id = R.color.color_darkgray),
        fontSize = 10.sp,
        letterSpacing = 1.5.sp
    )
}

@Composable
fun AppLabelSupport.asComposableSectionHeading(modifier: Modifier = Modifier, static: Boolean = false) {
    val labelText = if (static) {
        // Static mode ignores the flow and remembers label, resetting only when label changes.
        val labelPair = remember(key1 = label) {
            mutableStateOf(label)
        }
        labelPair.value
    } else {
        // Otherwise it shows label until the label flow emits, then each emitted value. A null
        // becomes empty, and a blank label draws nothing.
        labelFlow().collectAsState(label).value as String?
    } ?: ""

    if (labelText.isNotBlank()) {
        SectionHeading(text = labelText, modifier = modifier)
    }
}
