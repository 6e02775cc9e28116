/*
 * Lays out a date range selector as a column with the date interval first and the day entry table
 * below. Both use the spacing_8 dimension for padding and gaps, and either part is skipped when
 * null.
 */
package com.quavodex.ses.scspt.layout.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateRangeSelector

class DateRangeSelectorComponent {

    @Composable
    fun CreateDateRangeSelector(modifier: Modifier, selector: AppDateRangeSelector) {

        Column(
            modifier = modifier.testId(selector).padding(vertical = dimensionResource(id = R.dimen.spacing_8)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_8))
        ) {
            // Both parts are drawn through asComposable, like the other model elements.
            selector.dateInterval?.asComposable()
            // Only test builds wrap the table in an extra Box so it carries its own test id. Other
            // builds draw the table directly, which leaves their layout unchanged.
            selector.dayEntryTable?.let { dayEntryTable ->
                if (isTestBuildType) {
                    // keeps the tagged wrapper at least 1dp in size
                    Box(
                        modifier = modifier.testId(dayEntryTable).sizeIn(minWidth = 1.dp, minHeight = 1.dp)
                    ) {
                        dayEntryTable.asComposable()
                    }
                } else {
                    dayEntryTable.asComposable()
                }
            }
        }
    }
}
