/*
 * Provides screen-reader labels for a month picker. findLabels maps each Key to a navigation
 * binding in the current app container's table calendar resource. It returns null for a null key,
 * a missing resource or missing bindings. formatMonthName turns a Calendar month index into a full
 * month name as a single label. getDefaultMissingLabel comes from the local data source.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendarResource
import com.quavodex.ses.scspt.utils.wrappers.dateTime.CalendarWrapper
import java.text.SimpleDateFormat
import java.util.Calendar

class MonthPickerA11yModel(
    private val localDataSource: AccessibilityLabelsLocalDataSource
) : AccessibilitySupport<MonthPickerA11yModel.Key>, MissingAccessibilityLabelProvider {
    /**
     * Created on first use with the default locale and reused; "MMMM" renders the full month name.
     */
    private val formatter by lazy { SimpleDateFormat("MMMM") }

    override fun findLabels(key: Key?): List<String>? =
        currentAppContainerDecorator().getResourceByType<AppTableCalendarResource>()
            ?.abyBindings
            ?.let { bindings ->
                val keyString = when (key) {
                    Key.OPEN_PICKER -> bindings[AppTableCalendarResource.AppTableCalendarAbyBindingsKey.CALENDAR_NAVIGATION_OPEN_VAR]
                    Key.PREVIOUS -> bindings[AppTableCalendarResource.AppTableCalendarAbyBindingsKey.CALENDAR_NAVIGATION_PREV_YEAR]
                    Key.NEXT -> bindings[AppTableCalendarResource.AppTableCalendarAbyBindingsKey.CALENDAR_NAVIGATION_NEXT_YEAR]
                    null -> null
                }

                keyString?.singleLabel()
            }

    /**
     * month is a zero-based Calendar.MONTH value, so 0 gives January and 11 gives December.
     */
    fun formatMonthName(month: Int): List<String> = CalendarWrapper.getCalendar().run {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.MONTH, month)
        timeInMillis
    }.let(formatter::format).singleLabel()

    override fun getDefaultMissingLabel(): List<String> =
        localDataSource.getDefaultMissingLabel()

    enum class Key : AccessibilityKey {
        OPEN_PICKER,
        PREVIOUS,
        NEXT
    }
}
