/*
 * Resets the month picker to the current month when run as a no-argument action. It writes the
 * year and a new model into the caller's states and calls the callback synchronously. Then, in one
 * coroutine, it scrolls the pager, hides the sheet and clears the dialog flag.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * "Today" action in the bottom sheet: selects the current month, scrolls the pager to its year,
 * then hides the sheet and closes the dialog.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPagerApi::class)
internal class MonthPickerComponentCreateMonthsTodayAction(
    private val yearState: MutableState<Int>,
    private val modelState: MutableState<MonthPickerModel>,
    private val callback: (MonthPickerModel) -> Unit,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val bottomSheetState: SheetState,
    private val dialogState: MutableState<Boolean>
)  : Function0<kotlin.Unit> {
    override fun invoke(): Unit {
        val calendar = Calendar.getInstance()
        // first day of the current month
        calendar.set(5, 1)
        // Calendar field 1 is YEAR and field 2 is MONTH, which is zero-based, so the model month
        // runs from 0 to 11.
        yearState.value = calendar.get(1)
        // The zero-based month goes straight into the model, so March is stored as 2, not 3. The
        // year appears twice: once in yearState and once in the model.
        modelState.value = MonthPickerModel(calendar.get(1),calendar.get(2),-1,true)
        // The callback receives the same model object that was just stored, so listeners and
        // modelState agree before the sheet starts closing.
        callback.invoke(modelState.value)
        // The pager scrolls to the year page before the sheet hides, then the dialog closes; all
        // three steps run in this order inside one coroutine.
        scope.launch {
            // The year is read inside the coroutine, after the callback has run, so it reflects
            // modelState at that moment rather than the local calendar.
            val intValue = modelState.value.year
            pagerState.scrollToPage(intValue, 0.0f)
            bottomSheetState.hide()
            dialogState.value = false
        }
    }
}
