/*
 * Lays out a calendar day's details as a padded column. In portrait it adds a swiping indicator,
 * then shows either a title with a lazily built entry list or an empty-state view. A grid ratio
 * worked out from the orientation is passed, together with the injected managers, scope and dirty
 * value, to the list content builder.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.layout.components.compose.style.StateEmptyListMobile
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateIntervalManager
import kotlinx.coroutines.CoroutineScope

/**
 * Keeping every dependency as a constructor property lets an instance be called like a composable
 * function through operator invoke.
 */
class CreateCalendarDetailsContent (
    private val configuration: Configuration,
    private val component: CalendarDetailsComponent,
    private val dirty: Int,
    private val context: Context,
    private val model: DayDetailsModel,
    private val manager: DateIntervalManager,
    private val provider: DataManagerProvider,
    private val manager1: DateFormatterManager,
    private val scope: CoroutineScope
)  {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.spacingGridColumnDynamic),
                    end = dimensionResource(id = R.dimen.spacingGridColumnDynamic),
                    bottom = 0.dp,
                    top = 0.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Assigned once in each branch; in landscape it is a resource divided by itself, so it
            // is 1 whenever that integer is nonzero.
            val t3: Int

            // Portrait mode (orientation 1) shows the swiping indicator and uses the full-width grid ratio
            if (configuration.orientation != 1){
                t3=context.resources.getInteger(R.integer.gridHalf4half8half12) / context.resources.getInteger(
                    R.integer.gridHalf4half8half12
                )
            }
            else{
                component.SwipingIndicator()
                // Integer division truncates, so, for example, 12 / 5 would give 2 rather than
                // 2.4.
                t3 = context.resources.getInteger(R.integer.gridFull4full8full12) / context.resources.getInteger(
                    R.integer.gridFull4half8half12
                )
            }

            // takeIf turns an empty list into null, so a null list and an empty list both take the
            // empty-state branch below.
            val list = model.entryList?.takeIf { it.isNotEmpty() }
            if (list != null) {
                // A null interval text gives an empty title rather than skipping the title.
                component.Title(manager.getIntervalText(model.dateStart, model.dateEnd) ?: "")

                // CalendarEntryListContent supplies the LazyColumn item block and receives the
                // entries, the ratio and the shared dependencies.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    content = CalendarEntryListContent(
                        list,
                        t3,
                        this.component,
                        this.provider,
                        this.manager1,
                        this.manager,
                        this.scope,
                        this.dirty
                    )
                )
            }

            if (list == null) {
                StateEmptyListMobile(model.emptyView)
            }
        }
    }
}
