/*
 * Wraps one parsed employee component and works out how it should be shown, using both the
 * component's own fields and its place in the component tree. Most checks walk up through `parent`
 * links: some look only one or two levels up, while others search every ancestor for the nearest
 * match. The only state is `isHighlighted`, which is computed once when the object is built and
 * then shared by the text-colour and font-weight getters. The methods do not depend on each other
 * and can be called in any order.
 */
package com.quavodex.ses.scspt.domain.mapper.infoEmployee

import util.ComponentFinder
import androidx.compose.ui.text.font.FontWeight
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.BorderModel
import com.quavodex.ses.scspt.domain.model.IconModel
import com.quavodex.ses.scspt.domain.model.ImageModel
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.findRoot
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSizeStyleSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppStyleTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import com.quavodex.ses.scspt.ui.util.ColorResources

class InfoEmployeeDecorator(
    val dAppInfoEmployee: DAppInfoEmployee
) {

    /**
     * This reads the employee's own styles, not its row's; `isRowHighlighted` checks the row
     * separately.
     */
    private val isHighlighted: Boolean =
        AppStyleTypeSupport.AppStyleType.HIGHLIGHTED in dAppInfoEmployee.styles

    fun toImageModel(): ImageModel? {
        return dAppInfoEmployee.image?.let { image ->
            ImageModel(
                uuid = image.uuid,
                source = image.source
            )
        }
    }

    fun isGroupDailyCalendarEntry(): Boolean {
        // Only the grandparent is checked, so a calendar further up does not count. If there is no
        // parent, `calendarType` is null, null is not in the list, and the result is false.
        val grandParent = dAppInfoEmployee.parent?.parent as? AppTableCalendar
        return dAppInfoEmployee.parent is AppTableRowCalendarEntry &&
                grandParent?.calendarType in listOf(
                    AppTableCalendar.CalendarType.GROUP_DAILY_M,
                    AppTableCalendar.CalendarType.GROUP_DAILY
                )
    }

    fun isEmpDeputy(): Boolean {
        // All three technical names must be found from the parent. If there is no parent, each
        // lookup gives null, so the result is false.
        return dAppInfoEmployee.parent?.findComponent { ComponentFinder.hasTechnicalName(it, "deputyUser") } != null
                && dAppInfoEmployee.parent?.findComponent { ComponentFinder.hasTechnicalName(it, "deputyEmplno") } != null
                && dAppInfoEmployee.parent?.findComponent { ComponentFinder.hasTechnicalName(it, "absentEmplno") } != null
    }

    fun isRowHighlighted(): Boolean {
        // This takes the nearest `AppTableRow` ancestor, starting at the parent. If there is no
        // such row, or the row has no styles, the result is false.
        val parentRow = generateSequence(dAppInfoEmployee.parent) { it.parent }.filterIsInstance<AppTableRow>().firstOrNull()
        return parentRow?.styles?.let { UiUtils.hasStyle(it, UiUtils.Style.HIGHLIGHTED) } ?: false
    }

    /**
     * This is true when any ancestor, however far up, is an offline block container.
     */
    fun isInOfflineBlock(): Boolean = generateSequence(dAppInfoEmployee.parent) { it.parent }.filterIsInstance<AppFrameOfflineBlockContainer>().firstOrNull() != null

    fun isRowMoldType3(): Boolean {
        // This looks exactly two levels up, so a row that is the direct parent or sits higher
        // gives false.
        return (dAppInfoEmployee.parent?.parent as? AppTableRow)?.mold == AppTableRow.Mold.TYPE_3
    }

    fun getDepartmentLabelLine(): Int {
        return if (dAppInfoEmployee.mold == DAppInfoEmployee.Mold.TYPE_3) 2 else 1
    }

    fun shouldUseCompactLayout(): Boolean {
        // compact layout if FeaturesServer not present in Desktop or SizeStyle is Medium
        val isFeaturesServerPresent = (dAppInfoEmployee.parent?.findRoot() as? AppDesktop)?.appFeaturesServer != null
        // Only the direct parent's size style is used. A parent without size-style support gives
        // null, which never equals MEDIUM.
        val sizeStyle = (dAppInfoEmployee.parent as? AppSizeStyleSupport)?.sizeStyle
        // Example: with a features server present and a size style other than MEDIUM, the result
        // is false. Every other case gives the compact layout.
        return !isFeaturesServerPresent || sizeStyle == AppSizeStyleSupport.SizeStyleType.MEDIUM
    }

    fun toIconModel(resources: ColorResources): IconModel {
        // If `iconColor` is null, the default icon colour is used. The icon code is passed through
        // unchanged.
        return IconModel(
            code = dAppInfoEmployee.icon,
            color = dAppInfoEmployee.iconColor?.let(resources::resolveColorId) ?: R.color.icon_default_color
        )
    }

    fun getTextColor(): Int {
        return if (isHighlighted) R.color.employee_highlight
        else R.color.neutral_secondary
    }

    fun getFontWeight(): FontWeight {
        return if (isHighlighted) FontWeight.Bold
        else FontWeight.Normal
    }

    fun getTitleDailyCalendar(): String {
        val name = dAppInfoEmployee.name ?: ""
        // Example: name "Ann" with text ["Mon", " ", "Tue"] gives "Ann (Mon Tue)". If every entry
        // is blank, or the list is empty, only the name is returned, and a null name becomes "".
        val weekday = dAppInfoEmployee.text.filter { it.isNotBlank() }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(" ", " (", ")")
            .orEmpty()
        return "$name$weekday"
    }

    fun getKeyword(): String? {
        val parentRow = generateSequence(dAppInfoEmployee.parent) { it.parent }.filterIsInstance<AppTableRow>().firstOrNull()
        // If there is no row, no attribute map, no "keyword" entry, or a value that is not a
        // String, the result is null.
        return parentRow?.technicalAttributes?.get("keyword") as? String
    }

    fun getWarningIndicator(): BorderModel? {
        // With no image or no image styles, there is no border at all (null). Otherwise a MARKED
        // style gives the error-coloured border and any other style gives the subtle border.
        return dAppInfoEmployee.image?.styles?.let { styles ->
            if (UiUtils.hasStyle(styles, UiUtils.Style.MARKED)) {
                BorderModel(
                    color = R.color.error_indicator,
                    stroke = R.dimen.line_thickness
                )
            } else {
                BorderModel(
                    color = R.color.border_subtle,
                    stroke = R.dimen.border_width
                )
            }
        }
    }
}
