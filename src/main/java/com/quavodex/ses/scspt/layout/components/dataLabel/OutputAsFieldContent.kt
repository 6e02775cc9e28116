/*
 * Renders a table-column output-as-field label as plain text, showing an empty string when the
 * label is null.
 */
package com.quavodex.ses.scspt.layout.components.dataLabel

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.domain.mapper.DataLabel

@Composable
private fun OutputAsFieldContent(
    dataLabel: DataLabel.TableColumnOutputAsField,
) {
    Text(text = dataLabel.dataLabelModel.label.orEmpty())
}
