/*
 * Produces screen-reader label text for a date Gantt table. At construction it fetches two
 * resource containers from the decorator, and findLabels maps each Key to a binding in one of
 * them. readRow walks one row's intervals and parses each period into a date pair. It formats both
 * ends and fills them into the matching label, which is collected by buildLabels. Any fallback
 * label comes from localDataSource through delegation.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.model.DateIntervalManager
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppResourceContainerResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppResourceContainerResource.AppResourceContainerAbyBindingsKey
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDateResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDateResource.AppTableGanttDateAbyBindingsKey
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowGanttDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowGanttDateInterval

data class DateGanttA11yModel(
    private val appContainerDecorator: AppContainerDecorator,
    private val localDataSource: AccessibilityLabelsLocalDataSource,
    private val dateIntervalManager: DateIntervalManager,
    private val dto: AppTableGanttDate,
) :
    AccessibilitySupport<DateGanttA11yModel.Key>,
    MissingAccessibilityLabelProvider by localDataSource {

    // Resources are looked up by the simple class name of their type
    private val generalResources: AppResourceContainerResource? =
        (AppResourceContainerResource::class.simpleName ?: "").let { typeName ->
            typeName.removeSuffix("Resource")
            // The resources are resolved once, when the model is created. A null lookup stays
            // null, but a non-null result of another type would throw ClassCastException from this
            // cast.
            appContainerDecorator.getResourceFromType(typeName) as AppResourceContainerResource?
        }
    private val dateGanttResources: AppTableGanttDateResource? =
        (AppTableGanttDateResource::class.simpleName ?: "").let { typeName ->
            typeName.removeSuffix("Resource")
            appContainerDecorator.getResourceFromType(typeName) as AppTableGanttDateResource?
        }

    /**
     * A null key yields the default missing label. For other keys, the result is null whenever the
     * resource, its bindings or the binding entry is absent, so callers must supply their own
     * fallback.
     */
    override fun findLabels(key: Key?): List<String>? = when (key) {
        null -> getDefaultMissingLabel()
        Key.NAME -> dateGanttResources?.abyBindings
            ?.get(AppTableGanttDateAbyBindingsKey.COMPONENT_NAME)
            ?.singleLabel()
        Key.CURRENT_REQUEST_INTERVAL -> dateGanttResources?.abyBindings
            ?.get(AppTableGanttDateAbyBindingsKey.CURRENT_REQUEST)
            ?.singleLabel()
        Key.EXPANDER_BUTTON_COLLAPSE_ACTION -> dateGanttResources?.abyBindings
            ?.get(AppTableGanttDateAbyBindingsKey.COLLAPSE_BUTTON_VAR)
            ?.singleLabel()
        Key.ABSENT_COLLEAGUE_INTERVAL -> generalResources?.abyBindings
            ?.get(AppResourceContainerAbyBindingsKey.INTERVAL_ENTRY)
            ?.singleLabel()
    }

    /**
     * The index counts only AppTableRowGanttDate children, so with children row, non-row, row,
     * index 1 picks the second row. An out-of-range index gives a null row, and no text is added.
     */
    fun readRow(index: Int) = buildLabels {
        val row = dto.children
            .filterIsInstance<AppTableRowGanttDate>()
            .getOrNull(index)

            // The name is used only in the absent-colleague label, and is empty when the row has
            // no label.
            val personName = row?.label.orEmpty()

            row?.children
                ?.filterIsInstance<AppTableRowGanttDateInterval>()?.forEach { interval ->

                    interval.period?.value
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { intervalStr ->
                            val range = dateIntervalManager.getIntervalFromBL(intervalStr)
                            // A missing start or end date becomes an empty string rather than
                            // skipping the interval.
                            val from = range.first?.let { with(AccessibilityDate) { it.formatAccessibleDate() } }?.joinLines().orEmpty()
                            val to = range.second?.let { with(AccessibilityDate) { it.formatAccessibleDate() } }?.joinLines().orEmpty()

                            // EDIT bars fill only from and to, while every other bar type puts the
                            // person's name first. Placeholder order must match each label's
                            // template.
                            if (interval.barType == AppTableRowGanttDateInterval.BarType.EDIT) {
                                (findLabels(Key.CURRENT_REQUEST_INTERVAL) ?: getDefaultMissingLabel())
                                    .formatPlaceholders(from, to)
                                    .let { addTexts(it) }
                            } else {
                                (findLabels(Key.ABSENT_COLLEAGUE_INTERVAL) ?: getDefaultMissingLabel())
                                    .formatPlaceholders(personName, from, to)
                                    .let { addTexts(it) }
                            }
                        }
                }
    }

    /**
     * Each key maps to exactly one binding in findLabels. All but ABSENT_COLLEAGUE_INTERVAL come
     * from the Gantt resource.
     */
    enum class Key : AccessibilityKey {
        NAME,
        CURRENT_REQUEST_INTERVAL,
        ABSENT_COLLEAGUE_INTERVAL,
        EXPANDER_BUTTON_COLLAPSE_ACTION
    }
}
