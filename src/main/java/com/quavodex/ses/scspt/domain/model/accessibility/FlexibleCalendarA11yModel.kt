/*
 * Builds screen-reader label lists for flexible calendar date cells, their info boxes and entries.
 * Each read method runs a buildLabels block that appends texts in order. A date cell adds its own
 * text first, then a marker label for public-holiday or today cells, fetched through
 * findLabelsOrDefault with this class's Key. The class also supplies getDefaultMissingLabel from
 * the local data source.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.DateModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.DefaultDateModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.EntryModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.PublicHolidayModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.TodayModel

class FlexibleCalendarA11yModel(
    private val localDataSource: AccessibilityLabelsLocalDataSource
) : AccessibilitySupport<FlexibleCalendarA11yModel.Key>, MissingAccessibilityLabelProvider {
    override fun findLabels(key: Key?): List<String>? {
        // Both date markers resolve to an empty label; only a missing key yields no label.
        val text = when (key) {
            Key.PUBLIC_HOLIDAY -> ""
            Key.TODAY -> ""
            null -> null
        }
        return text?.singleLabel()
    }

    fun readDateContainerDateTitle(container: DateModel): List<String>? = buildLabels {
        // The when has no else branch, so a new DateModel subtype needs a branch here before this
        // compiles; default cells get no marker.
        val dateDescription = when (container) {
            is DefaultDateModel -> null
            is PublicHolidayModel -> this@FlexibleCalendarA11yModel.findLabelsOrDefault(Key.PUBLIC_HOLIDAY)
            is TodayModel -> this@FlexibleCalendarA11yModel.findLabelsOrDefault(Key.TODAY)
        }

        // The cell text comes before the marker, so a today cell showing "5" yields "5" followed
        // by the today labels.
        addText(container.text)
        dateDescription?.let(::addTexts)
    }

    fun readDateContainerInfoBox(container: DateModel): List<String>? = buildLabels {
        // Nothing is added when either the info box or its text is null.
        container.infoBox?.text?.let(::addText)
    }

    fun readEntry(entry: EntryModel): List<String>? = buildLabels {
        addText(entry.title)
        entry.subTexts.forEach(::addText)
    }

    override fun getDefaultMissingLabel(): List<String> =
        localDataSource.getDefaultMissingLabel()

    enum class Key : AccessibilityKey {
        PUBLIC_HOLIDAY,
        TODAY
    }
}
