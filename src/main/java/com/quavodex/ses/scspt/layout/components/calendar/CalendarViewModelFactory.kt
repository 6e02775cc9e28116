/*
 * Supplies the calendar ViewModel to a ViewModelProvider, passing along the calendar DTO, date
 * formatter, container manager, context and the "today" Calendar captured when the factory was
 * built.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.singletons.AppContainersManager
import java.util.Calendar

class CalendarViewModelFactory(
    private val dto: AppTableCalendar,
    private val dateFormatterManager: DateFormatterManager,
    private val context: Context,
    private val today: Calendar,
    private val appContainersManager: AppContainersManager
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Builds a new CalendarViewModel on every call, whatever modelClass names; its constructor
     * takes appContainersManager before context and today.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CalendarViewModel(dto, dateFormatterManager, appContainersManager, context, today) as T
    }
}
